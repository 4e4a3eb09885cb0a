/*
 * Focus listener the view binder installs on each search history item. It forwards every focus
 * change unchanged to the bound ViewHolder's onFocusChanged, which scales the item and may notify
 * its listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchHistoryAdapter$ViewHolder$$ViewBinder binder;
    final SearchHistoryAdapter.ViewHolder holder;

    SearchFocusListener(SearchHistoryAdapter$ViewHolder$$ViewBinder binder, SearchHistoryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.holder.onFocusChanged(view, hasFocus);
    }
}
