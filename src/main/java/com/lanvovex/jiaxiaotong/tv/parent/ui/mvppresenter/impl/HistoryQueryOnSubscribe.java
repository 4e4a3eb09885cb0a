/*
 * When subscribed, reads the saved history rows for one keyword from the presenter's DAO and emits
 * them as a single list before completing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class HistoryQueryOnSubscribe implements
        Observable.OnSubscribe {
    final LivingHistoryPresenter outer;
    final String keyword;

    HistoryQueryOnSubscribe(LivingHistoryPresenter outer, String keyword) {
        this.outer = outer;
        this.keyword = keyword;
    }

    public void queryHistory(Subscriber<? super List<JiaZhangKeBiaoListBean>> subscriber) {
        // The DAO result is copied into a fresh ArrayList, so the subscriber owns a list separate
        // from the one the DAO returned.
        List<JiaZhangKeBiaoListBean> list = new ArrayList<>();
        // The literal 8 and the LIVING search type value are passed as given, and the keyword
        // narrows the rows returned.
        list.addAll(outer.historyDb
                .listBySearchType(8, SearchType.LIVING.getValue(), keyword));
        subscriber.onNext(list);
        subscriber.onCompleted();
    }

    @Override
    public void call(Object t) {
        queryHistory((Subscriber<? super List<JiaZhangKeBiaoListBean>>) t);
    }
}
