/*
 * Sends debounced clicks on the search entry of LivingActivity to onSearchClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener
extends DebouncingOnClickListener {
    final LivingActivity$$ViewBinder binder;
    final LivingActivity target;

    SearchClickListener(LivingActivity$$ViewBinder livingActivity$$ViewBinder, LivingActivity livingActivity) {
        this.binder = livingActivity$$ViewBinder;
        this.target = livingActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onSearchClick(view);
    }
}
