/*
 * Receives the result of the dialog's order request and keeps the returned order id as the
 * manager's Alipay order id.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayOrderListener;

class PayOrderIdCallback implements PayOrderListener {
    final PurchasePayManager manager;

    PayOrderIdCallback(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onPayOrder(PayResult result) {
        if (result.isSucceed()) {
            // AlipayDialogListener and the Alipay retries in QrPayCallback read this id, so until
            // it is set, confirming Alipay does nothing.
            manager.alipayOrderId = result.getShangWuDingDanId();
        } else { // 获取订单id失败则仅显示一条信息
            // On failure, any earlier alipayOrderId is kept.
            ToastUtils.show(manager.context, result.getMessage());
        }
    }
}
