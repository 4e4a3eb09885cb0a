/*
 * Delivers the outcome of MyResourcePresenter.loadResources to the view on the main thread. A
 * result goes to onMyResources and an error to onError, and the loading indicator is hidden first
 * in both cases. Both are dropped once the weakly held view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;

import rx.Subscriber;

class ResourceListSubscriber extends Subscriber<Object> {
    final MyResourcePresenter presenter;

    ResourceListSubscriber(MyResourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().onError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        // A null result from ResourceListMapper reaches the view as null.
        MyResourceResult result = (MyResourceResult) o;
        handleResult(result);
    }

    public void handleResult(MyResourceResult result) {
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().onMyResources(result);
        }
    }

}
