/*
 * RxJava subscriber that handles a raw JSON string describing a live room for LivingFragment. Each
 * emission hides the loading indicator and is parsed with fastjson into
 * HuoQuZhiBoFangJianXinXiResult. Code "1" leads to a confirm dialog; any other code shows the
 * server message as a long toast. Errors are printed and only hide the indicator.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

import rx.Subscriber;

class LiveRoomInfoSubscriber extends Subscriber {
    final LivingFragment fragment;

    LiveRoomInfoSubscriber(LivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        fragment.setLoadingVisible(false);
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber delivers Object, so any non-String emission throws ClassCastException
        // here.
        handleResult((String) o);
    }

    public void handleResult(String s) {
        fragment.setLoadingVisible(false);
        HuoQuZhiBoFangJianXinXiResult result = JSON.parseObject(s,
                HuoQuZhiBoFangJianXinXiResult.class);
        if ("1".equals(result.getCode())) {
            // With permission, the dialog only says the live course has not started yet. Without
            // it, the dialog says the course is not bought, and its positive button opens the
            // purchase notice through LiveBuyNoticeClickListener.
            if (result.getIsHaveQuanXian().intValue() == 1) {
                ConfirmDialogBuilder builder2 = new ConfirmDialogBuilder((Context) fragment.listener);
                builder2.setMessage("您好，该直播课程尚未到开播时间，敬请期待~").build().show();
            } else {
                ConfirmDialogBuilder builder2 = new ConfirmDialogBuilder((Context) fragment.listener);
                builder2.setMessage("您好，您尚未购买该直播课程，购买后精品直播尽情看~")
                        .setPositiveListener(new LiveBuyNoticeClickListener(this))
                        .build()
                        .show();
            }
        } else {
            Toast.makeText((Context) fragment.listener, result.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }


}
