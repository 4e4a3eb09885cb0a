/*
 * Fills the fragment's history RecyclerView when the schedule list arrives. It sets a two-column
 * grid, attaches a new LivingSearchHistoryAdapter over the list and toggles the empty state.
 * Errors are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.LivingSearchHistoryAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.KeBiaoListCallback;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import logging.core.AppLogger;

import java.util.List;

class LiveSearchHistoryCallback implements KeBiaoListCallback {
    final LivingSearchHistoryFragment fragment;

    LiveSearchHistoryCallback(LivingSearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeBiaoList(List<LivingResult.JiaZhangKeBiaoListBean> list) {
        GridLayoutManager manager = new GridLayoutManager(fragment.context, 2);
        fragment.mRecycleviewHistory.setLayoutManager(manager);
        // Stored in fragment.historyAdapter, which every call replaces with a fresh adapter over
        // the new list.
        fragment.historyAdapter = new LivingSearchHistoryAdapter<>(fragment, list);
        for (LivingResult.JiaZhangKeBiaoListBean bean : list) {
            // Each bean is logged once per delivery, so long lists produce one log line per entry.
            AppLogger.log(bean.toString());
        }
        fragment.mRecycleviewHistory.setAdapter(fragment.historyAdapter);
        // An empty list shows the empty-history view; any non-empty list hides it.
        if (ListUtils.isEmpty(list)) {
            fragment.showEmptyState(true);
        } else {
            fragment.showEmptyState(false);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
