/*
 * Produces the browse-history list for an Rx stream: when subscribed, it reads recent resources
 * through the presenter's database helper, emits them once as one list, then completes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

class BrowseHistoryLoader implements OnSubscribe {
    final BrowseHistoryPresenter presenter;

    BrowseHistoryLoader(BrowseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies listRecent into a fresh ArrayList, so exactly one list reaches onNext, followed by
     * onCompleted. An empty history still emits an empty list.
     */
    public void emitHistory(Subscriber<? super List<ResourceEntity>> t) {
        List<ResourceEntity> resultList = new ArrayList<ResourceEntity>();
        resultList.addAll(presenter.dbHelper.listRecent());
        t.onNext(resultList);
        t.onCompleted();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object t) {
        emitHistory((Subscriber<? super List<ResourceEntity>>) t);
    }
}
