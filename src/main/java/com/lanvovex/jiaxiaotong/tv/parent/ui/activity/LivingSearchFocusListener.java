/*
 * Forwards every focus gain and loss on the view it is attached to straight to
 * LivingSearchActivlty.onKeyBoardFocused, passing the view and hasFocus unchanged; nothing is
 * filtered here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class LivingSearchFocusListener implements View.OnFocusChangeListener {
    final LivingSearchActivlty activity;
    final LivingSearchActivlty$$ViewBinder viewBinder;

    LivingSearchFocusListener(LivingSearchActivlty$$ViewBinder viewBinder, LivingSearchActivlty activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.onKeyBoardFocused(v, hasFocus);
    }
}
