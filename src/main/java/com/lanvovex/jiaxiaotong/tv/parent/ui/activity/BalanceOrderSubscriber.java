/*
 * Receives the reply to a balance purchase sent by LiveBuyClickListener and reaches the activity
 * through that listener. Each reply hides the progress bar, then either calls onPurchaseSuccess or
 * toasts the server or parse message, and the activity is finished afterwards. A stream error also
 * hides the bar and finishes the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

import rx.Subscriber;

class BalanceOrderSubscriber extends Subscriber<String> {
    final LiveBuyClickListener listener;

    BalanceOrderSubscriber(LiveBuyClickListener listener) {
        this.listener = listener;
    }

    public void handleResponse(String response) {
        this.listener.activity.progressBar.setVisibility(View.GONE);
        try {
            BaseResult result = JSON.parseObject(response, BaseResult.class);
            // A code of "1" counts as success. Any other code, including a null one, shows the
            // server message instead.
            if ("1".equals(result.getCode())) {
                this.listener.activity.onPurchaseSuccess();
            } else {
                Toast.makeText(this.listener.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.listener.activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        this.listener.activity.finish();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.listener.activity.progressBar.setVisibility(View.GONE);
        this.listener.activity.finish();
    }

    @Override
    public void onNext(String response) {
        this.handleResponse(response);
    }
}
