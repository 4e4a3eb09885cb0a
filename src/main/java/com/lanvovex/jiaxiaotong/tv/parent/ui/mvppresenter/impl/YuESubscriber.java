/*
 * Applies a YuE result to the typed view: loading is hidden whenever a view exists, and showYuE
 * runs only for a successful result.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;

import rx.Subscriber;

class YuESubscriber extends Subscriber<Object> {
    final YuEPresenter presenter;

    YuESubscriber(YuEPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * result must be non-null, since isSucceed is read on it. A failed result is not reported;
     * only loading is hidden.
     */
    public void onResult(YuEResult result) {
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            if (result.isSucceed()) {
                presenter.getTypedView().showYuE(result);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Prints the error, then hides loading and reports through showError4 on a present view.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            presenter.getTypedView().showError4(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects only YuEResult from the upstream.
        onResult((YuEResult) t);
    }
}
