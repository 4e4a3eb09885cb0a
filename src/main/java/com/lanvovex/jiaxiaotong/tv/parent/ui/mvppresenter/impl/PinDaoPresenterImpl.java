/*
 * Loads a page of the channel list and delivers it to a ChannelView held through a WeakReference,
 * so this presenter does not keep the view reachable. loadPinDaoList does nothing once the view is
 * gone. Otherwise it shows loading and subscribes a PinDaoSubscriber, which reads the weak
 * reference again when the result arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.EmptyMarkerView;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinDaoPresenterImpl implements EmptyMarkerView {
    WeakReference<ChannelView> viewRef;
    DataRepository repository;
    PresenterInfo info;

    public PinDaoPresenterImpl(ChannelView channelView) {
        viewRef = new WeakReference<>(channelView);
        repository = KoclaApplication.getInstance().getDataManager();
        info = new PresenterInfo();
    }

    public void loadPinDaoList(Integer pageNo, Integer pageSize) {
        // If the view has already been collected, no request is sent at all.
        if (viewRef.get() != null) {
            viewRef.get().showLoading(true);
            // The request runs on io and results come back on the main thread. Nothing is
            // returned, so the caller gets no handle to this request.
            repository.getPinDaoList(pageNo, pageSize)
                    .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PinDaoSubscriber(this));
        }
    }
}
