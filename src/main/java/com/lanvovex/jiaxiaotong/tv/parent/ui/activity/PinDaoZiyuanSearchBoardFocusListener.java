/*
 * Sends focus changes on one of the search screen's views to
 * PinDaoZiyuanSearchActivity.onKeyBoardFocused. Several listeners share that method, so the view
 * argument is what tells the sources apart.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoZiyuanSearchBoardFocusListener implements View.OnFocusChangeListener {
    final PinDaoZiyuanSearchActivity$$ViewBinder binder;
    final PinDaoZiyuanSearchActivity activity;

    PinDaoZiyuanSearchBoardFocusListener(PinDaoZiyuanSearchActivity$$ViewBinder binder, PinDaoZiyuanSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onKeyBoardFocused(view, hasFocus);
    }
}
