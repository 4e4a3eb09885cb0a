/*
 * When the QR pay dialog is dismissed, this listener cancels both the Alipay and the WeChat
 * payment queries, so no query keeps running after the dialog is gone.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.DialogInterface;

class PayDialogDismissListener implements DialogInterface.OnDismissListener {
    final PurchasePayManager manager;

    PayDialogDismissListener(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        manager.cancelAlipaySubscription();
        manager.cancelWechatSubscription();
    }
}
