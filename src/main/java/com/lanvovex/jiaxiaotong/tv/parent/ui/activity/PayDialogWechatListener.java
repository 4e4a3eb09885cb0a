/*
 * Confirm callback that switches to the Wechat QR flow: if wechatOrderId was set by
 * PayDialogAlipayListener, it starts that flow, stores the subscriber in wechatPaySubscriber, then
 * calls unsubscribeAlipayPay; with a null id it does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.WechatConfirmListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter.Type;

class PayDialogWechatListener implements WechatConfirmListener {
    final ResourcesMarketDetailActivity activity;

    PayDialogWechatListener(ResourcesMarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (this.activity.wechatOrderId != null) {
            this.activity.wechatPaySubscriber = this.activity.orderPresenter.startQrPay(Type.Wechat, this.activity.wechatOrderId);
            this.activity.unsubscribeAlipayPay();
        }

    }
}
