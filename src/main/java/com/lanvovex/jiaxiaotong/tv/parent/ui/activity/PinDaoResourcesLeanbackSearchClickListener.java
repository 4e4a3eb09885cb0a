/*
 * Debounced click handler for the search view of PinDaoResourcesLeanbackActivity. It forwards the
 * clicked view to the activity's onSearchClick, and the activity handles the search itself.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoResourcesLeanbackSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoResourcesLeanbackActivity$$ViewBinder binder;
    final PinDaoResourcesLeanbackActivity activity;

    PinDaoResourcesLeanbackSearchClickListener(PinDaoResourcesLeanbackActivity$$ViewBinder binder, PinDaoResourcesLeanbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchClick(view);
    }
}
