/*
 * Debounced click handler that forwards the clicked view to
 * PinDaoZiyuanSearchActivity.onDeleteClick. It is the only listener in this group that routes to
 * that method.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoZiyuanSearchDeleteClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoZiyuanSearchActivity$$ViewBinder binder;
    final PinDaoZiyuanSearchActivity activity;

    PinDaoZiyuanSearchDeleteClickListener(PinDaoZiyuanSearchActivity$$ViewBinder binder, PinDaoZiyuanSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDeleteClick(view);
    }
}
