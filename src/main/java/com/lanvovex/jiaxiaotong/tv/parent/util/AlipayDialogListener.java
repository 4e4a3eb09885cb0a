/*
 * When the user confirms Alipay in the pay dialog, this listener starts the Alipay QR payment
 * query on the manager's order id. It keeps the subscription in the manager so that it can be
 * cancelled later, and it cancels any WeChat query.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.AlipayConfirmListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;

class AlipayDialogListener implements AlipayConfirmListener {
    final PurchasePayManager manager;

    AlipayDialogListener(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onConfirm() {
        // The id is set by PayOrderIdCallback, and until it arrives a confirm does nothing.
        if (manager.alipayOrderId != null) {
            manager.alipaySubscription = manager.payPresenter.startQrPayWithView(
                    PayPresenter.Type.Alibaba, manager.alipayOrderId, manager.payCallback);
            manager.cancelWechatSubscription();
        }
    }
}
