/*
 * Receives loaded search history and replaces the search activity's results list with it, then
 * asks the adapter to redraw the whole list.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback;

import java.util.List;

class HistoryCallbackImpl implements SearchHistoryCallback {

    final PinDaoZiyuanSearchActivity activity;

    HistoryCallbackImpl(final PinDaoZiyuanSearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSearchHistoryLoaded(List<SearchHistoryEntity> historyEntityList) {
        // Clearing first leaves only this load's entries; a full notifyDataSetChanged is used
        // because rows were both removed and added.
        activity.results.clear();
        activity.results.addAll(historyEntityList);
        activity.adapter.notifyDataSetChanged();
    }
}
