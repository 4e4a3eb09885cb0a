/*
 * Passes focus changes on the upcoming-lives entry of LivingActivity to onGoingLivingFocus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class GoingLivingFocusListener
implements View.OnFocusChangeListener {
    final LivingActivity$$ViewBinder binder;
    final LivingActivity target;

    GoingLivingFocusListener(LivingActivity$$ViewBinder livingActivity$$ViewBinder, LivingActivity livingActivity) {
        this.binder = livingActivity$$ViewBinder;
        this.target = livingActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onGoingLivingFocus(view, hasFocus);
    }
}
