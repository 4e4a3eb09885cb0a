/*
 * Applies a WeiChaKanResult to the presenter's view. The view is typed only as BaseView, so the
 * result or error is shown only when it also implements WeiChaKanView. Loading is hidden on any
 * non-null view in both paths.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.WeiChaKanView;

import rx.Subscriber;

class WeiChaKanSubscriber extends Subscriber<Object> {
    final WeiChaKanPresenter presenter;

    WeiChaKanSubscriber(WeiChaKanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No success check is made. For a view that is not a WeiChaKanView, the result is dropped and
     * only loading is hidden.
     */
    public void onResult(WeiChaKanResult result) {
        if (presenter.getView() != null) {
            BaseView view = presenter.getView();
            if (view != null) {
                if (view instanceof WeiChaKanView) {
                    WeiChaKanView weiChaKanView = (WeiChaKanView) view;
                    weiChaKanView.showWeiChaKan(result);
                }
                view.showLoading(false);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * loadDetail adds no error handler, so request failures arrive here. They are printed, sent to
     * showWeiChaKanError when the view supports it, and loading is hidden either way.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getView() != null) {
            BaseView view = presenter.getView();
            if (view != null) {
                if (view instanceof WeiChaKanView) {
                    WeiChaKanView weiChaKanView = (WeiChaKanView) view;
                    weiChaKanView.showWeiChaKanError(e);
                }
                view.showLoading(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects only WeiChaKanResult from the upstream.
        onResult((WeiChaKanResult) t);
    }
}
