/*
 * Forwards every focus gain or loss on a bound ResourcesMarketActivity view to the activity's
 * onFocusChanged, passing the view and the hasFocus flag unchanged. The binder and activity are
 * both fixed at construction.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class FocusChangeListener1 implements View.OnFocusChangeListener {

    final ResourcesMarketActivity$$ViewBinder binder;
    final ResourcesMarketActivity activity;

    FocusChangeListener1(final ResourcesMarketActivity$$ViewBinder viewBinder, final ResourcesMarketActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.onFocusChanged(v, hasFocus);
    }
}
