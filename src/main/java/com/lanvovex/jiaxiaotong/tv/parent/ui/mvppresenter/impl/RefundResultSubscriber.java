/*
 * Reports the result of QrPayPresenter.queryRefundResult to the presenter's pay view, clearing its
 * loading state first.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

import rx.Subscriber;

class RefundResultSubscriber extends Subscriber<PayResult> {
    final QrPayPresenter presenter;

    RefundResultSubscriber(QrPayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success goes to onPayQueried, not to onPaySuccess as in PayResultSubscriber; a null pay view
     * drops the result.
     */
    public void handleRefundResult(final PayResult payResult) {
        if (presenter.getPayView() != null) {
            presenter.getPayView().showLoading(false);
            presenter.getPayView().onPayQueried(payResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getPayView() != null) {
            presenter.getPayView().showLoading(false);
            presenter.getPayView().onQueryError(e);
        }
    }

    @Override
    public void onNext(PayResult payResult) {
        handleRefundResult(payResult);
    }
}
