/*
 * Sends debounced clicks on a ResourcesMarketActivity menu view to onMenuClick, handing over the
 * clicked view unchanged. DebouncingOnClickListener calls doClick only when the click is not
 * dropped as a quick repeat.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListener2 extends DebouncingOnClickListener {

    final ResourcesMarketActivity$$ViewBinder binder;
    final ResourcesMarketActivity activity;

    MenuClickListener2(final ResourcesMarketActivity$$ViewBinder viewBinder, final ResourcesMarketActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMenuClick(view);
    }
}
