/*
 * Relays each focus change of a SearchHistoryAdapter row, gained or lost, directly to the holder's
 * onFocusChanged, which decides the row's focus behaviour.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class SearchHistoryFocusListener implements View.OnFocusChangeListener {
    final SearchHistoryAdapter$ViewHolder$$ViewBinder binder;
    final SearchHistoryAdapter.ViewHolder holder;

    SearchHistoryFocusListener(SearchHistoryAdapter$ViewHolder$$ViewBinder binder, SearchHistoryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.holder.onFocusChanged(view, hasFocus);
    }
}
