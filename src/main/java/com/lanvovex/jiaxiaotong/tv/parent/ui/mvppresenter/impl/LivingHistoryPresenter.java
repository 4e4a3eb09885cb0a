/*
 * Keeps a local history of living search results: requestKeBiao writes one item and fetchHistory
 * reads the stored list back. Both wrap a DAO call in Observable.create with a helper OnSubscribe,
 * run it on the io scheduler, deliver on the main thread and hand the outcome to a matching
 * subscriber that reports to the caller's callback. The DAO is shared with those helpers through
 * the package-visible historyDb field.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.dao.LivingResultDao;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CompletionCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.KeBiaoListCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.KeBiaoPresenter;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivingHistoryPresenter extends KeBiaoPresenter {

    LivingResultDao historyDb;
    private final int pageSize = 8;

    public LivingHistoryPresenter(Context context) {
        super();
        // The DAO is built from the given context and kept for the presenter's lifetime.
        historyDb = new LivingResultDao(context);
    }

    /**
     * Creation is lazy: nothing touches the database until the returned Observable is subscribed.
     * The second argument reaches the DAO as the keyword.
     */
    private Observable<Long> insertHistory(final JiaZhangKeBiaoListBean historyItem,
                                           final String curSearchType) {
        return Observable.create(new HistoryInsertOnSubscribe(this, historyItem, curSearchType));
    }

    private Observable<List<JiaZhangKeBiaoListBean>> loadHistoryRecords(final String curSearchType) {

        return Observable.create(new HistoryQueryOnSubscribe(this, curSearchType));
    }

    @Override
    public Subscription requestKeBiao(String searchType, JiaZhangKeBiaoListBean searchResultItem, CompletionCallback callback) {

        return insertHistory(searchResultItem, searchType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryInsertSubscriber(this, callback));
    }

    /**
     * Uses the same threading as requestKeBiao. The callback may be null, in which case the
     * history is read but not reported.
     */
    public Subscription fetchHistory(String curSearchType, KeBiaoListCallback callback) {
        return loadHistoryRecords(curSearchType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HistoryQuerySubscriber(this, callback));
    }
}
