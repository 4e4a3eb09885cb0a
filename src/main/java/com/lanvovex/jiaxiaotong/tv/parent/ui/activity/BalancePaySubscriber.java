/*
 * Parses a payment reply string. When its code is "1", it shows the QR code from
 * getZhiFuBaoErWeiMaCodeUrl in the activity's qrCodeImage and passes the order id to
 * requestPayment with false. Any other code is ignored without feedback, and a stream error is
 * only printed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

import rx.Subscriber;

class BalancePaySubscriber extends Subscriber<String> {
    final LiveBuyActivity activity;

    BalancePaySubscriber(LiveBuyActivity activity) {
        this.activity = activity;
    }

    // 获取支付宝二维码
    public void handleResponse(String response) {
        try {
            PayResult result = (PayResult) JSON.parseObject(response, PayResult.class);
            // Calling equals on a null code throws, and the catch below turns that into a toast.
            if (result.getCode().equals("1")) {
                this.activity.showQrCode(this.activity.qrCodeImage, result.getZhiFuBaoErWeiMaCodeUrl(), false);
                this.activity.requestPayment(false, result.getShangWuDingDanId());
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
