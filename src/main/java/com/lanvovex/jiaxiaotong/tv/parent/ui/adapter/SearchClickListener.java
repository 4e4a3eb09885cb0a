/*
 * Forwards clicks on a SearchAdapter row to the holder's OnItemClick, after
 * DebouncingOnClickListener has dropped rapid repeated clicks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SearchAdapter$ViewHolder$$ViewBinder binder;
    final SearchAdapter.ViewHolder holder;

    SearchClickListener(SearchAdapter$ViewHolder$$ViewBinder binder, SearchAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.OnItemClick(view);
    }
}
