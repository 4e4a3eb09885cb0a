/*
 * When the user confirms WeChat in the pay dialog, this listener restarts the WeChat QR payment
 * query on the stored order id and cancels any Alipay query.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.WechatConfirmListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;

class WechatPayDialogListener implements WechatConfirmListener {
    final PurchasePayManager manager;

    WechatPayDialogListener(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onConfirm() {
        // Nothing happens until WechatOrderCallback has stored an order id.
        if (manager.wechatOrderId != null) {
            // The new subscription replaces the one started by WechatOrderCallback, and that
            // earlier one is not unsubscribed here.
            manager.wechatSubscription = manager.payPresenter.startQrPayWithView(PayPresenter.Type.Wechat, manager.wechatOrderId, manager.payCallback);
            manager.cancelAlipaySubscription();
        }
    }
}
