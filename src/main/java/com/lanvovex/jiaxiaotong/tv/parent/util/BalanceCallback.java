/*
 * Receives the balance query result started by PurchasePayManager.loadBalance and chooses how to
 * pay. If the balance covers the amount, a confirm dialog leads to a direct deduction through
 * BalanceDeductListener. Otherwise the manager's QR pay dialog opens for the shortfall. Of the
 * view callbacks, only showYuE reacts.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEView;

import logging.core.AppLogger;

class BalanceCallback implements YuEView {
    final PurchasePayManager manager;

    BalanceCallback(PurchasePayManager purchasePayManager) {
        manager = purchasePayManager;
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Throwable e, String s) {

    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String s, BaseView baseView) {

    }

    @Override
    public void showYuE(YuEResult result) {
        if (result.isSucceed()) {
            // This throws NumberFormatException if the server's available-balance string is not
            // numeric.
            float showYE = Float.parseFloat(result.getKeYongJinE());
            // The balance counts as enough when FloatCalculator.subtract2(balance, amount) is zero
            // or more, so a balance equal to the amount is enough.
            boolean hasEnough = FloatCalculator.subtract2(showYE, manager.amount) >= 0;
            if (hasEnough) {
                AppLogger.log("~余额充足~");
            } else {
                AppLogger.log("~余额不足~");
            }
            if (hasEnough) {
                new ConfirmDialogBuilder(manager.context)
                        .setMessage("将从你的余额中扣取￥" + manager.amount)
                        .setPositiveListener(new BalanceDeductListener(BalanceCallback.this))
                        .build()
                        .show();
            } else {
                // The pay dialog gets both the balance and the full amount, and showPayDialog
                // works out the shortfall from them.
                manager.showPayDialog(showYE, manager.amount);
            }
        } else {
            // A failed balance query only shows the server message, and the result listener is not
            // called.
            ToastUtils.show(manager.context, result.getMessage());
        }
    }

    @Override
    public void showException(Throwable throwable) {

    }

    @Override
    public void showError4(Throwable throwable) {

    }
}
