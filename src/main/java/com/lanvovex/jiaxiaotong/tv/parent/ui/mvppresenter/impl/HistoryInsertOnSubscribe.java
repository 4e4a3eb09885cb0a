/*
 * When subscribed, saves one history item together with a keyword through the presenter's DAO,
 * then emits the returned id and completes. Every subscription repeats the insert.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;

import rx.Observable;
import rx.Subscriber;

class HistoryInsertOnSubscribe implements
        Observable.OnSubscribe {
    final LivingHistoryPresenter outer;
    final JiaZhangKeBiaoListBean historyItem;
    final String keyword;

    HistoryInsertOnSubscribe(LivingHistoryPresenter outer, JiaZhangKeBiaoListBean historyItem, String keyword) {
        this.outer = outer;
        this.historyItem = historyItem;
        this.keyword = keyword;
    }

    public void insertHistoryItem(Subscriber<? super Long> subscriber) {

        // Runs on whichever thread subscribes; LivingHistoryPresenter subscribes on io, which
        // keeps the database write off the main thread. An exception thrown here reaches the
        // subscriber's onError through RxJava's subscribe handling.
        Long inserted = outer.historyDb.saveLivingResult(historyItem, keyword);
        subscriber.onNext(inserted);
        subscriber.onCompleted();
    }

    @Override
    public void call(Object t) {
        insertHistoryItem((Subscriber<? super Long>) t);
    }
}
