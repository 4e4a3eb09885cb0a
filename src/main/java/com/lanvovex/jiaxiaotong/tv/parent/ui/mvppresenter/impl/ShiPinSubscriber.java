/*
 * Shows the result fetched by ResourceDetailPresenter.requestCount on the combined detail view,
 * and hides loading afterward on both success and failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiPinResult;

import rx.Subscriber;

class ShiPinSubscriber extends Subscriber<Object> {
    final ResourceDetailPresenter presenter;

    ShiPinSubscriber(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * There is no success check: any emitted ShiPinResult is shown and loading is then hidden,
     * provided a detail view exists.
     */
    public void onResult(ShiPinResult result) {
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showShiPin(result);
            presenter.getDetailView().showLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * requestCount adds no error handler, so request failures come here. They are printed and go
     * to showError5.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showError5(e);
            presenter.getDetailView().showLoading(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects only ShiPinResult from the upstream.
        onResult((ShiPinResult) t);
    }
}
