/*
 * Shows the result of ResourceDetailPresenter.requestStatus on the combined detail view, and hides
 * loading after both success and error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;

import rx.Subscriber;

class MyJiaoAnDetailSubscriber extends Subscriber<Object> {
    final ResourceDetailPresenter presenter;

    MyJiaoAnDetailSubscriber(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The detail is shown before loading is hidden. There is no success check, so every emitted
     * result reaches the view. Nothing happens when getDetailView() returns null.
     */
    public void onResult(MyJiaoAnResourceDetailResult result) {
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showJiaoAnResourceDetail(result);
            presenter.getDetailView().showLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * requestStatus adds no error handler to its stream, so request failures land here. The error
     * goes to showError3 before loading is hidden.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getDetailView() != null) {
            presenter.getDetailView().showError3(e);
            presenter.getDetailView().showLoading(false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects the upstream to emit only MyJiaoAnResourceDetailResult.
        onResult((MyJiaoAnResourceDetailResult) t);
    }
}
