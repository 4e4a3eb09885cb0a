/*
 * Handles the result of a member purchase paid from the balance. A code of "1" counts as success:
 * it shows a toast and calls the optional result listener's onSuccess. Any other code only shows
 * the server message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.GouMaiChengWeiPinDaoHuiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PurchaseChannelView;

class ChannelMemberPurchaseCallback implements PurchaseChannelView {
    final PurchasePayManager manager;

    ChannelMemberPurchaseCallback(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void onPurchaseSuccess(GouMaiChengWeiPinDaoHuiYuanResult result) {
        if ("1".equals(result.getCode())) {
            ToastUtils.show(manager.context, "购买成功");
            if (manager.resultListener != null) {
                manager.resultListener.onSuccess(result);
            }
        } else {
            // On a non-success code, onFailure is not called, so the listener hears nothing about
            // this outcome.
            ToastUtils.show(manager.context, result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(manager.context, e.getMessage());
        if (manager.resultListener != null) {
            manager.resultListener.onFailure(e);
        }
    }
}
