/*
 * Debounced click handler for the search view of PinDaoLeiMuActivity. It passes the clicked view
 * to the activity's onSearchClick, where the search action happens.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoLeiMuSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoLeiMuActivity$$ViewBinder binder;
    final PinDaoLeiMuActivity activity;

    PinDaoLeiMuSearchClickListener(PinDaoLeiMuActivity$$ViewBinder binder, PinDaoLeiMuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchClick(view);
    }
}
