/*
 * Parses a payment reply string. When its code is "1", it shows the QR code from
 * getWeiXinErWeiMaCodeUrl in the activity's qrCodeImage and passes the order id to requestPayment
 * with true, the reverse of BalancePaySubscriber's flag. A stream error is only printed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

import rx.Subscriber;

class ThirdPaySubscriber extends Subscriber<String> {
    final LiveBuyActivity activity;

    ThirdPaySubscriber(LiveBuyActivity activity) {
        this.activity = activity;
    }

    // 获取微信支付的二维码
    public void handleResponse(String response) {
        try {
            PayResult result = (PayResult) JSON.parseObject(response, PayResult.class);
            // Any other code leaves the screen unchanged with no message. A null code throws here,
            // and the catch shows it as a toast.
            if (result.getCode().equals("1")) {
                this.activity.showQrCode(this.activity.qrCodeImage, result.getWeiXinErWeiMaCodeUrl(), true);
                this.activity.requestPayment(true, result.getShangWuDingDanId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(String response) {
        this.handleResponse(response);
    }
}
