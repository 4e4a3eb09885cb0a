/*
 * Passes focus changes on the search entry of LivingActivity to onSearchFocus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class SearchFocusListener
implements View.OnFocusChangeListener {
    final LivingActivity$$ViewBinder binder;
    final LivingActivity target;

    SearchFocusListener(LivingActivity$$ViewBinder livingActivity$$ViewBinder, LivingActivity livingActivity) {
        this.binder = livingActivity$$ViewBinder;
        this.target = livingActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onSearchFocus(view, hasFocus);
    }
}
