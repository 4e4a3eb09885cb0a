/*
 * Reports the result of QrPayPresenter.subscribeChannelMember to a PurchaseChannelView, when one
 * was given.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.GouMaiChengWeiPinDaoHuiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PurchaseChannelView;

import rx.Subscriber;

class ChannelMemberSubscriber extends Subscriber<GouMaiChengWeiPinDaoHuiYuanResult> {
    final QrPayPresenter presenter;
    /**
     * May be null; both callbacks check it. With a null callback a result is dropped and an error
     * is only printed.
     */
    final PurchaseChannelView callback;

    ChannelMemberSubscriber(QrPayPresenter presenter, PurchaseChannelView callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public void handleChannelMember(GouMaiChengWeiPinDaoHuiYuanResult result) {
        if (this.callback != null) {
            this.callback.onPurchaseSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onNext(GouMaiChengWeiPinDaoHuiYuanResult gouMaiChengWeiPinDaoHuiYuanResult) {
        handleChannelMember(gouMaiChengWeiPinDaoHuiYuanResult);
    }
}
