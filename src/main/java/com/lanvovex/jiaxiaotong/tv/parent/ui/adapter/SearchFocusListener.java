/*
 * Hands each focus change of a SearchAdapter row, with its hasFocus flag, unchanged to the
 * holder's onFocusChanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchAdapter$ViewHolder$$ViewBinder binder;
    final SearchAdapter.ViewHolder holder;

    SearchFocusListener(SearchAdapter$ViewHolder$$ViewBinder binder, SearchAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.holder.onFocusChanged(view, hasFocus);
    }
}
