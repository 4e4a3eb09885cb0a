/*
 * Shows the result of ResourceDetailPresenter.requestDetail on the combined detail view, and hides
 * loading once the result or error is handled.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

import rx.Subscriber;

class MyXueXidanDetailSubscriber extends Subscriber<Object> {
    final ResourceDetailPresenter presenter;

    MyXueXidanDetailSubscriber(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every emitted result is shown, without a success check, before loading is hidden. A null
     * detail view skips both steps.
     */
    public void onResult(MyXueXidanResourceDetailResult result) {
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showXueXiDanResourceDetail(result);
            presenter.getDetailView().showLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * requestDetail attaches no error handler, so failures from the request arrive here. They are
     * printed and passed to the plain showError before loading is hidden.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showError(e);
            presenter.getDetailView().showLoading(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects only MyXueXidanResourceDetailResult from the upstream.
        onResult((MyXueXidanResourceDetailResult) t);
    }
}
