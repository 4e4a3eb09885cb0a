/*
 * Completes QrPayPresenter.submitOrder by turning off the loading indicator on the presenter's
 * result view and then passing it the BaseResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

import rx.Subscriber;

class BaseResultSubscriber extends Subscriber<BaseResult> {
    final QrPayPresenter presenter;

    BaseResultSubscriber(QrPayPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleBaseResult(final BaseResult baseResult) {
        if (presenter.getResultView() != null) {
            presenter.getResultView().showLoading(false);
            presenter.getResultView().onResult(baseResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getResultView() != null) {
            presenter.getResultView().showLoading(false);
        }
    }

    @Override
    public void onNext(BaseResult baseResult) {
        handleBaseResult(baseResult);
    }
}
