/*
 * Shows directory results from DirectoryMapper in the FoldView held by PagedResourcePresenter's
 * weak view reference, then hides loading. Errors are reported through showLoadError rather than
 * showError. The trace is printed only while a view is still attached. Nothing reaches the screen
 * once the reference has been cleared.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldView;

import rx.Subscriber;

class DirectorySubscriber extends Subscriber {
    final PagedResourcePresenter presenter;

    DirectorySubscriber(PagedResourcePresenter presenter) {
        this.presenter = presenter;
    }

    public void showDirectorys(FoldDirectorysResult result) {
        // The referenced view must implement FoldView, because each access casts it.
        if(((FoldView)this.presenter.viewRef.get()) != null) {
            ((FoldView)this.presenter.viewRef.get()).showFoldDirectorys(result);
            ((FoldView)this.presenter.viewRef.get()).showLoading(false);
        }

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The print sits inside the null check, so an error that arrives after the view is gone
        // leaves no trace.
        if(((FoldView)this.presenter.viewRef.get()) != null) {
            e.printStackTrace();
            ((FoldView)this.presenter.viewRef.get()).showLoadError(e);
            ((FoldView)this.presenter.viewRef.get()).showLoading(false);
        }

    }

    @Override
    public void onNext(Object o) {
        this.showDirectorys((FoldDirectorysResult)o);
    }
}
