/*
 * Delivers BiaoQianPresenter's tag request outcome to its view: it hides loading, then shows the
 * BiaoQianResult or the error. viewRef is cast to BiaoQianView at each use, so the presenter's
 * view must implement that interface. Once the view has been collected, the outcome is dropped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BiaoQianView;

import rx.Subscriber;

class TagResultSubscriber extends Subscriber<Object> {
    final BiaoQianPresenter presenter;

    TagResultSubscriber(BiaoQianPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.viewRef.get() != null) {
            ((BiaoQianView) presenter.viewRef.get()).showLoading(false);
            ((BiaoQianView) presenter.viewRef.get()).showError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        BiaoQianResult result = (BiaoQianResult) o;
        handleTagResult(result);
    }

    public void handleTagResult(BiaoQianResult result) {
        if (presenter.viewRef.get() != null) {
            ((BiaoQianView) presenter.viewRef.get()).showLoading(false);
            ((BiaoQianView) presenter.viewRef.get()).showBiaoQian(result);
        }
    }
}
