/*
 * Click listener the binder installs on each search history item. By extending ButterKnife's
 * DebouncingOnClickListener it ignores clicks that arrive too close together, and it passes each
 * accepted click to the ViewHolder's onItemClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchItemClickListener extends DebouncingOnClickListener {
    final SearchHistoryAdapter$ViewHolder$$ViewBinder binder;
    final SearchHistoryAdapter.ViewHolder holder;

    SearchItemClickListener(SearchHistoryAdapter$ViewHolder$$ViewBinder binder, SearchHistoryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        this.holder.onItemClick(view);
    }
}
