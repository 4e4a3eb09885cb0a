/*
 * Receives the refresh result and passes it to the presenter's view if that view is still alive; a
 * cleared weak reference drops the result silently.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DataView;

import rx.Subscriber;

class DataLoaderSubscriber extends Subscriber {
    final DataLoaderPresenter outer;

    DataLoaderSubscriber(DataLoaderPresenter outer) {
        super();
        this.outer = outer;
    }

    public void onDataLoaded(BaseDataResult t) {
        if (outer.viewRef.get() != null)
            outer.viewRef.get().onDataLoaded(t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The view's onComplete is called only here, on failure. Because onCompleted is empty, a
        // successful load ends with onDataLoaded alone.
        if (outer.viewRef.get() != null)
            outer.viewRef.get().onComplete();
    }

    @Override
    public void onNext(Object t) {
        // Each item is cast to BaseDataResult; any other type throws ClassCastException.
        onDataLoaded((BaseDataResult) t);
    }
}
