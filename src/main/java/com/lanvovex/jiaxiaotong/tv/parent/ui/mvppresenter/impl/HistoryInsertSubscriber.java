/*
 * Reports the outcome of a history insert. The new id is only logged, while completion and failure
 * go to the caller's CompletionCallback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CompletionCallback;

import rx.Subscriber;

import logging.core.AppLogger;

class HistoryInsertSubscriber extends Subscriber {
    final LivingHistoryPresenter outer;
    /**
     * Unlike in HistoryQuerySubscriber, this callback is used without a null check, so callers
     * must pass a non-null one.
     */
    final CompletionCallback callback;

    HistoryInsertSubscriber(LivingHistoryPresenter outer, CompletionCallback callback) {
        super();
        this.outer = outer;
        this.callback = callback;
    }

    public void logInsertedId(Long inserted) {
        AppLogger.log("插入搜索历史记录成功,新纪录id=" + inserted);
    }

    @Override
    public void onCompleted() {
        callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onNext(Object t) {
        // The insert source emits once before completing, so the log line always comes before
        // callback.onComplete.
        logInsertedId((Long) t);
    }
}
