/*
 * Receives the WeChat order result from the pay dialog. On success it stores the order id and
 * immediately starts the WeChat QR payment query, whose results go to the manager's QrPayCallback.
 * On failure it only shows the server message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayResultListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;

class WechatOrderCallback implements PayResultListener {
    final PurchasePayManager manager;

    WechatOrderCallback(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onPayResult(PayResult result) {
        if (result.isSucceed()) {
            manager.wechatOrderId = result.getShangWuDingDanId();
            // The subscription is kept so that an Alipay confirm or the dialog's dismissal can
            // cancel this query.
            manager.wechatSubscription = manager.payPresenter.startQrPayWithView(PayPresenter.Type.Wechat, manager.wechatOrderId, manager.payCallback);
        } else {
            ToastUtils.show(manager.context, result.getMessage());
        }
    }
}
