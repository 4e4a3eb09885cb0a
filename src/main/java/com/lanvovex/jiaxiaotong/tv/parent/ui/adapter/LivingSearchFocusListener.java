/*
 * Forwards focus changes on a search-history row to that row's ViewHolder.onFocusChanged, passing
 * the view and focus flag through unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class LivingSearchFocusListener implements View.OnFocusChangeListener {
    final LivingSearchHistoryAdapter$ViewHolder$$ViewBinder binder;
    final LivingSearchHistoryAdapter.ViewHolder holder;

    LivingSearchFocusListener(LivingSearchHistoryAdapter$ViewHolder$$ViewBinder binder, LivingSearchHistoryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.holder.onFocusChanged(v, hasFocus);
    }
}
