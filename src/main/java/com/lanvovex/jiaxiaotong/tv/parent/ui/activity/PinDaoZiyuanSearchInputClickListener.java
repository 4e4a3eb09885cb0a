/*
 * Debounced click handler that routes its view into PinDaoZiyuanSearchActivity.onKeyBoardClick.
 * The method is shared with the other keyboard-related click listeners, so only the view argument
 * distinguishes this source.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoZiyuanSearchInputClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PinDaoZiyuanSearchActivity$$ViewBinder binder;
    final PinDaoZiyuanSearchActivity activity;

    PinDaoZiyuanSearchInputClickListener(PinDaoZiyuanSearchActivity$$ViewBinder binder, PinDaoZiyuanSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onKeyBoardClick(view);
    }
}
