/*
 * Debounced click handler bound to the search view of PinDaoResourcesLeanbackActivity_BAK. It
 * forwards the clicked view to that activity's onSearchClick without any handling of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoResourcesLeanbackBakSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoResourcesLeanbackActivity_BAK$$ViewBinder binder;
    final PinDaoResourcesLeanbackActivity_BAK activity;

    PinDaoResourcesLeanbackBakSearchClickListener(PinDaoResourcesLeanbackActivity_BAK$$ViewBinder binder, PinDaoResourcesLeanbackActivity_BAK activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchClick(view);
    }
}
