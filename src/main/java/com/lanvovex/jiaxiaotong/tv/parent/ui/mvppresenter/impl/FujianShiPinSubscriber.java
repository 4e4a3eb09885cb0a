/*
 * Applies a FujianShiPinResult to the presenter's typed view. Loading is hidden whenever a view
 * exists, and the result is shown only when isSucceed() is true.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;

import rx.Subscriber;

class FujianShiPinSubscriber extends Subscriber<Object> {
    final FujianShiPinPresenter presenter;

    FujianShiPinSubscriber(FujianShiPinPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * result must be non-null, since isSucceed is called on it. An unsuccessful result shows
     * nothing beyond hiding loading.
     */
    public void onResult(FujianShiPinResult result) {
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            if (result.isSucceed()) {
                presenter.getTypedView().showFujianShiPin(result);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Prints the trace, then hides loading and passes the throwable to showError on a view that is
     * still present.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            presenter.getTypedView().showError(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The cast expects the upstream to emit only FujianShiPinResult.
        onResult((FujianShiPinResult) t);
    }
}
