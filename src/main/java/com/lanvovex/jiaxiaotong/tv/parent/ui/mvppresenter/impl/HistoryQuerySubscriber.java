/*
 * Delivers a loaded history list, or the load error, to an optional KeBiaoListCallback. With a
 * null callback, both outcomes are dropped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.KeBiaoListCallback;

import java.util.List;

import rx.Subscriber;

class HistoryQuerySubscriber extends Subscriber {
    final LivingHistoryPresenter outer;
    final KeBiaoListCallback callback;

    HistoryQuerySubscriber(LivingHistoryPresenter outer, KeBiaoListCallback callback) {
        super();
        this.outer = outer;
        this.callback = callback;
    }

    /**
     * Called once per query, because the source emits a single list. That list may be empty and is
     * passed on as is.
     */
    public void handleResult(List<JiaZhangKeBiaoListBean> t) {
        if (callback != null) {
            callback.onKeBiaoList(t);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onNext(Object t) {
        handleResult((List<JiaZhangKeBiaoListBean>) t);
    }
}
