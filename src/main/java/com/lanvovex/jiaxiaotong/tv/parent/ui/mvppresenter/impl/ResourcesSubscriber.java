/*
 * Shows first-level resources in the FoldView behind PagedResourcePresenter's weak reference and
 * hides loading. Errors go to showError, whereas DirectorySubscriber uses showLoadError. Errors
 * are printed even when no view is attached. After the reference is cleared, neither results nor
 * errors are shown.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldView;

import rx.Subscriber;

class ResourcesSubscriber extends Subscriber {
    final PagedResourcePresenter presenter;

    ResourcesSubscriber(PagedResourcePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The referenced view must implement FoldView, because each access casts it.
     */
    public void showResources(FoldResourcesResult result) {
        if(((FoldView)this.presenter.viewRef.get()) != null) {
            ((FoldView)this.presenter.viewRef.get()).showFoldResources(result);
            ((FoldView)this.presenter.viewRef.get()).showLoading(false);
        }

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if(((FoldView)this.presenter.viewRef.get()) != null) {
            ((FoldView)this.presenter.viewRef.get()).showError(e);
            ((FoldView)this.presenter.viewRef.get()).showLoading(false);
        }

    }

    @Override
    public void onNext(Object o) {
        this.showResources((FoldResourcesResult)o);
    }
}
