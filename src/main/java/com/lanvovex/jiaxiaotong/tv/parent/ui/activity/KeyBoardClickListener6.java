/*
 * Sends debounced clicks on a keyboard view of the search activity to onKeyBoardClick, passing the
 * clicked view unchanged. DebouncingOnClickListener only calls doClick for clicks it does not
 * reject as too quick a repeat.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyBoardClickListener6 extends DebouncingOnClickListener {

    final PinDaoZiyuanSearchActivity$$ViewBinder binder;
    final PinDaoZiyuanSearchActivity activity;

    KeyBoardClickListener6(final PinDaoZiyuanSearchActivity$$ViewBinder viewBinder, final PinDaoZiyuanSearchActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onKeyBoardClick(view);
    }
}
