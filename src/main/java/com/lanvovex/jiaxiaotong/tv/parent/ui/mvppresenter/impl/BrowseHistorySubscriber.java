/*
 * Receives the browse-history list on the main thread, passes it to the presenter's view and logs
 * how many entries arrived. Completion and errors cause no action here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;

import java.util.List;

import logging.core.AppLogger;
import rx.Subscriber;

class BrowseHistorySubscriber extends Subscriber<Object> {
    final BrowseHistoryPresenter presenter;

    BrowseHistorySubscriber(BrowseHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * historyList must be non-null, because its size is read after the view receives it.
     */
    public void onHistoryLoaded(List<ResourceEntity> historyList) {
        presenter.view.showResources(historyList);
        AppLogger.log("历史浏览记录：" + historyList.size() + "条");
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
        // The cast relies on the upstream emitting only List<ResourceEntity>, as
        // BrowseHistoryLoader does.
        onHistoryLoaded((List<ResourceEntity>) t);
    }
}
