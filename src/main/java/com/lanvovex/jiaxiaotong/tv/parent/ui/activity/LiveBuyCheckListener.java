/*
 * Starts a payment when a payment option button becomes checked: one of the two known ids calls
 * submitThirdPay and the other calls submitBalancePay. Unchecking does nothing, and other ids are
 * ignored, so only the newly checked button sends a request.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.CompoundButton;

import com.lanvovex.jiaxiaotong.hd.parent.R;

class LiveBuyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LiveBuyActivity activity;

    LiveBuyCheckListener(LiveBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (button.getId() == R.id.btn_wechat) {
                this.activity.submitThirdPay();
            } else if (button.getId() == R.id.btn_alipay) {
                this.activity.submitBalancePay();
            }
        }

    }
}
