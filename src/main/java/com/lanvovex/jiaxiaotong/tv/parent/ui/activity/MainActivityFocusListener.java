/*
 * Passes each focus change on its view straight to MainActivity.onNormalFocusChanged, along with
 * the hasFocus flag, without filtering gains or losses.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MainActivityFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;
    final MainActivity$$ViewBinder viewBinder;

    MainActivityFocusListener(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.onNormalFocusChanged(v, hasFocus);
    }
}
