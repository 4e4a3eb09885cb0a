/*
 * Ends a loadChannelDetail request by turning loading off on the given ChannelDetailView and then
 * reporting either the detail result or the error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;

import rx.Subscriber;

class ChannelDetailSubscriber extends Subscriber<PinDaoHuiYuanXiangQingResult> {
    final ChannelDetailPresenter presenter;
    final ChannelDetailView view;

    ChannelDetailSubscriber(ChannelDetailPresenter presenter, ChannelDetailView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * setLoading(false) runs before the result callback on both paths, pairing with the
     * setLoading(true) in loadChannelDetail.
     */
    public void handleChannelDetail(PinDaoHuiYuanXiangQingResult result) {
        view.setLoading(false);
        view.onDetailLoaded(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        view.setLoading(false);
        e.printStackTrace();
        view.onDetailError(e);
    }

    @Override
    public void onNext(PinDaoHuiYuanXiangQingResult pinDaoHuiYuanXiangQingResult) {
        handleChannelDetail(pinDaoHuiYuanXiangQingResult);
    }
}
