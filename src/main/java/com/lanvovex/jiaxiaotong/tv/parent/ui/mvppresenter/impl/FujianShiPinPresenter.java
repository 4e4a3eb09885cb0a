/*
 * Requests one detail by id through dataManager.getXueXiDanFujianDetail and routes it to
 * FujianShiPinSubscriber, which updates the typed view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FujianShiPinView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.TypedPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 加载附件视频
 */
public class FujianShiPinPresenter extends TypedPresenter {

    public FujianShiPinPresenter(FujianShiPinView view) {
        super(view);
    }

    /**
     * Nothing is requested when no view is present. The request runs on the IO scheduler and
     * results arrive on the main thread. On failure, the stream continues with what ErrorHandler
     * supplies. No loading indicator is switched on here, though the subscriber switches it off.
     */
    public void queryFujianShiPin(String shiPinId) {
        if (getTypedView() != null) {
            dataManager.getXueXiDanFujianDetail(shiPinId)
                    .onErrorResumeNext(new ErrorHandler(getTypedView()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new FujianShiPinSubscriber(this));
        }
    }

}
