/*
 * Final step of ChannelPresenter.fetchChannelPage, running on the main thread. It hands each
 * result to the presenter's channel view and hides the loading indicator that fetchChannelPage
 * switched on. An error has its trace printed and goes to the view's error display. Every path
 * first checks the view for null, so a missing view silently drops the update.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

import rx.Subscriber;

class ChannelPageSubscriber extends Subscriber {
    final ChannelPresenter presenter;

    ChannelPageSubscriber(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public void showChannelPage(PinDaoLeiMuResult result) {
        if(this.presenter.getChannelView() != null) {
            this.presenter.getChannelView().showPinDaoLeiMu(result);
            this.presenter.getChannelView().showLoading(false);
        }

    }

    /**
     * Completion needs no handling, because onNext and onError already clear the loading state.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if(this.presenter.getChannelView() != null) {
            this.presenter.getChannelView().showError(e);
            this.presenter.getChannelView().showLoading(false);
        }

    }

    @Override
    public void onNext(Object o) {
        this.showChannelPage((PinDaoLeiMuResult)o);
    }
}
