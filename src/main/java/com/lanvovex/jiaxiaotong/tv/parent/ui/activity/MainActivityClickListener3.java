/*
 * Routes each click on the view it is attached to into MainActivity.onMenuClick along with that
 * view; quick repeat clicks are dropped by the DebouncingOnClickListener base.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener3 extends DebouncingOnClickListener {
    final MainActivity activity;
    final MainActivity$$ViewBinder viewBinder;

    MainActivityClickListener3(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View doClick) {
        this.activity.onMenuClick(doClick);
    }
}
