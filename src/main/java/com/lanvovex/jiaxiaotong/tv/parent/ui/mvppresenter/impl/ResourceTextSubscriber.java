/*
 * Shows the String result of ResourceDetailPresenter.requestList on the combined detail view,
 * hiding loading after the result or an error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import rx.Subscriber;

class ResourceTextSubscriber extends Subscriber<Object> {
    final ResourceDetailPresenter presenter;

    ResourceTextSubscriber(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The string is passed unchanged to showShiJuanResourceDetail. With no detail view, nothing
     * happens.
     */
    public void onResult(String result) {
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showShiJuanResourceDetail(result);
            presenter.getDetailView().showLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * requestList has no error handler, so failures arrive here. They are printed and reported
     * through showError4 before loading is turned off.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showError4(e);
            presenter.getDetailView().showLoading(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects the upstream to emit only Strings.
        onResult((String) t);
    }
}
