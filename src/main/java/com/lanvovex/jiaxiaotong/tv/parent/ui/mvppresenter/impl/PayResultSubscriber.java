/*
 * Finishes QrPayPresenter.queryPayResult by clearing the pay view's loading state and reporting
 * success or error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

import rx.Subscriber;

class PayResultSubscriber extends Subscriber<PayResult> {
    final QrPayPresenter presenter;

    PayResultSubscriber(QrPayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The pay view is fetched from the presenter on each call; when it is null, the result is
     * discarded.
     */
    public void handlePayResult(final PayResult payResult) {
        if (presenter.getPayView() != null) {
            presenter.getPayView().showLoading(false);
            presenter.getPayView().onPaySuccess(payResult);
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
            presenter.getPayView().onPayError(e);
        }
    }

    @Override
    public void onNext(PayResult payResult) {
        handlePayResult(payResult);
    }
}
