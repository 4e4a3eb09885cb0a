/*
 * Routes clicks on a search-history row to the row's ViewHolder.onItemClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivingSearchItemClickListener extends DebouncingOnClickListener {
    final LivingSearchHistoryAdapter$ViewHolder$$ViewBinder binder;
    final LivingSearchHistoryAdapter.ViewHolder holder;

    LivingSearchItemClickListener(LivingSearchHistoryAdapter$ViewHolder$$ViewBinder binder, LivingSearchHistoryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Called through DebouncingOnClickListener, which filters repeated clicks before this
        // runs.
        this.holder.onItemClick(v);
    }
}
