/*
 * Debounced click handler for the search view of PinDaoActivity1_8. It passes the clicked view
 * straight to the activity's onSearchClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoActivitySearchClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoActivity1_8$$ViewBinder binder;
    final PinDaoActivity1_8 activity;

    PinDaoActivitySearchClickListener(PinDaoActivity1_8$$ViewBinder binder, PinDaoActivity1_8 activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchClick(view);
    }
}
