/*
 * Delivers the result of WeiChaKanPresenter.loadFilteredList. The presenter's view is a BaseView,
 * so results and errors are shown only if it implements WeiChaKanZiYuanShuView. Loading is hidden
 * on any non-null view whether or not that holds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanZiYuanShuResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.WeiChaKanZiYuanShuView;

import rx.Subscriber;

class WeiChaKanZiYuanShuSubscriber extends Subscriber<Object> {
    final WeiChaKanPresenter presenter;

    WeiChaKanZiYuanShuSubscriber(WeiChaKanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A view without that interface gets no data, only showLoading(false). There is no success
     * check on the result.
     */
    public void onResult(WeiChaKanZiYuanShuResult result) {
        if (presenter.getView() != null) {
            BaseView view = presenter.getView();
            if (view != null) {
                if (view instanceof WeiChaKanZiYuanShuView) {
                    WeiChaKanZiYuanShuView weiChaKanView = (WeiChaKanZiYuanShuView) view;
                    weiChaKanView.showWeiChaKanZiYuanShu(result);
                }
                view.showLoading(false);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * loadFilteredList adds no error handler, so request failures come here. The trace is printed,
     * showError is called only through the specific view interface, and loading is hidden on any
     * present view.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getView() != null) {
            BaseView view = presenter.getView();
            if (view != null) {
                if (view instanceof WeiChaKanZiYuanShuView) {
                    WeiChaKanZiYuanShuView weiChaKanView = (WeiChaKanZiYuanShuView) view;
                    weiChaKanView.showError(e);
                }
                view.showLoading(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Expects only WeiChaKanZiYuanShuResult from the upstream.
        onResult((WeiChaKanZiYuanShuResult) t);
    }
}
