/*
 * Hands the channel list result of PinDaoPresenterImpl.loadPinDaoList to the presenter's weakly
 * held ChannelView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;

import rx.Subscriber;

class PinDaoSubscriber extends Subscriber<PinDaoResult> {
    final PinDaoPresenterImpl presenter;

    PinDaoSubscriber(PinDaoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void handlePinDaoList(PinDaoResult result) {
        // The weak reference is checked at delivery time. If the view was collected after the
        // request started, the result is dropped and loading is left as it was.
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().onChannelLoaded(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().onChannelError(e);
        }
    }

    @Override
    public void onNext(PinDaoResult pinDaoResult) {
        handlePinDaoList(pinDaoResult);
    }
}
