/*
 * Forwards a loaded search-history list to the callback given at construction and logs its size.
 * Completion and errors produce no action.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback;

import java.util.List;

import logging.core.AppLogger;
import rx.Subscriber;

class SearchHistorySubscriber extends Subscriber<Object> {
    /**
     * Receives the list directly, rather than through a view held by the presenter.
     */
    final SearchHistoryCallback view;
    final SearchHistoryPresenterImpl presenter;

    SearchHistorySubscriber(SearchHistoryPresenterImpl presenter, SearchHistoryCallback view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * searchHistory must be non-null, because its size is read after the callback receives it.
     */
    public void deliverHistory(List<SearchHistoryEntity> searchHistory) {
        view.onSearchHistoryLoaded(searchHistory);
        AppLogger.log("历史搜索记录：" + searchHistory.size() + "条");
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // The cast assumes the upstream emits only List<SearchHistoryEntity>.
        deliverHistory((List<SearchHistoryEntity>) t);
    }
}
