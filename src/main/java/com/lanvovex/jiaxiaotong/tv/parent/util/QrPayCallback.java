/*
 * Handles the results of the QR payment queries that the manager starts. onQrCodeReady works
 * through Alipay statuses and onQrPayStatus through WeChat statuses. On success it closes the pay
 * dialog, which cancels both queries, and notifies the result listener. On a failed or
 * still-waiting status it starts the query again with itself as the view and stores the new
 * subscription in the manager. Business-done, expired, cancelled, closed and refund statuses only
 * show the server message in a dialog. Error callbacks only show a toast.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;

class QrPayCallback implements QrPayView {
    final PurchasePayManager manager;

    QrPayCallback(PurchasePayManager purchasePayManager) {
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
    public void onQrCodeReady(QRPayResult qrPayResult) {
        if (qrPayResult.isSucceed()) {
            // This depends on showPayDialog having set manager.dialog. Dismissing it triggers
            // PayDialogDismissListener, which unsubscribes both queries.
            manager.dialog.dismiss();
            ToastUtils.show(manager.context, "购买成功");
            if (manager.resultListener != null) {
                manager.resultListener.onSuccess(qrPayResult);
            }
        } else if (qrPayResult.isFailed()) {
            // The new Alipay subscription replaces the stored one, so cancelAlipaySubscription
            // always acts on the latest query.
            manager.alipaySubscription = manager.payPresenter.startQrPayWithView(PayPresenter.Type.Alibaba, manager.alipayOrderId, QrPayCallback.this);
        } else if (qrPayResult.isAlibabaBusinessDone()) {
            // Showing the message does not start another query, so polling stops on this status.
            new ConfirmDialogBuilder(manager.context)
                    .setMessage(qrPayResult.getMessage())
                    .build().show();
        } else if (qrPayResult.isAlibabaWaittingForCustomerPay()) {
            // While the customer has not paid yet, the query is started again on the same
            // alipayOrderId.
            manager.alipaySubscription = manager.payPresenter.startQrPayWithView(PayPresenter.Type.Alibaba, manager.alipayOrderId, QrPayCallback.this);
        } else if (qrPayResult.isAlibabaExpired()) {
            new ConfirmDialogBuilder(manager.context)
                    .setMessage(qrPayResult.getMessage())
                    .build().show();
        }
    }

    @Override
    public void onQrPayStatus(QRPayResult qrPayResult) {
        if (qrPayResult.isSucceed()) {
            // A WeChat success is handled the same way as an Alipay one: the dialog is dismissed
            // and the listener's onSuccess gets the result.
            manager.dialog.dismiss();
            ToastUtils.show(manager.context, "购买成功");
            if (manager.resultListener != null) {
                manager.resultListener.onSuccess(qrPayResult);
            }
        } else if (qrPayResult.isFailed()) {
            // The WeChat retry uses the wechatOrderId that WechatOrderCallback stored.
            manager.wechatSubscription = manager.payPresenter.startQrPayWithView(PayPresenter.Type.Wechat, manager.wechatOrderId, QrPayCallback.this);
        } else if (qrPayResult.isWechatCustomerPaying()) {

        } else if (qrPayResult.isWechatNotPay()) {
            manager.wechatSubscription = manager
                    .payPresenter
                    .startQrPayWithView(PayPresenter.Type.Wechat, manager.wechatOrderId, QrPayCallback.this);
        } else if (qrPayResult.isWechatPayCancled()) {
            // Cancelled, closed and refund statuses each show the server message and start no new
            // query.
            new ConfirmDialogBuilder(manager.context)
                    .setMessage(qrPayResult.getMessage())
                    .build().show();
        } else if (qrPayResult.isWechatPayClosed()) {
            new ConfirmDialogBuilder(manager.context)
                    .setMessage(qrPayResult.getMessage())
                    .build().show();
        } else if (qrPayResult.isWechatZhuanruTuiKuang()) {
            new ConfirmDialogBuilder(manager.context)
                    .setMessage(qrPayResult.getMessage())
                    .build().show();
        }
    }

    @Override
    public void showException(Throwable throwable) {

    }

    @Override
    public void onQrError(Throwable e) {
        // Exceptions from showing the toast are caught and printed, so an error result cannot also
        // throw out of this callback.
        try {
            ToastUtils.show(manager.context, e.getMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onQrQueryError(Throwable throwable) {
        try {
            ToastUtils.show(manager.context, throwable.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
