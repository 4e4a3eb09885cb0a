/*
 * Loads a page of channel member detail and hands it to a ChannelDetailView through
 * ChannelDetailSubscriber.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.IdlePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelDetailPresenter extends IdlePresenter {


    /**
     * Turns loading on before subscribing; the request runs on the io scheduler and results return
     * on the Android main thread. There is no onErrorResumeNext here, so repository errors reach
     * ChannelDetailSubscriber.onError directly. The returned Subscription lets the caller
     * unsubscribe.
     */
    public Subscription loadChannelDetail(String userId, String channelCode, Integer pageNo, Integer pageSize, String subjectId, final ChannelDetailView callback) {
        callback.setLoading(true);
        return this.dataManager.getChannelMemberDetail(userId, channelCode, pageNo, pageSize, subjectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChannelDetailSubscriber(this,callback));
    }


}
