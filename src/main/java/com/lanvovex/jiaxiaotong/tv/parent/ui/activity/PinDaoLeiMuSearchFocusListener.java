/*
 * Forwards each focus gain or loss on the search view of PinDaoLeiMuActivity to its
 * onSearchFocusChange, passing the view and the hasFocus flag unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoLeiMuSearchFocusListener implements View.OnFocusChangeListener {
    final PinDaoLeiMuActivity$$ViewBinder binder;
    final PinDaoLeiMuActivity activity;

    PinDaoLeiMuSearchFocusListener(PinDaoLeiMuActivity$$ViewBinder binder, PinDaoLeiMuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchFocusChange(view, hasFocus);
    }
}
