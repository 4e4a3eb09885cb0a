/*
 * Forwards focus gain and loss on a keyboard view of the search activity to onKeyBoardFocused,
 * passing the view and hasFocus flag exactly as the framework supplies them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class KeyBoardFocusListener3 implements View.OnFocusChangeListener {

    final PinDaoZiyuanSearchActivity$$ViewBinder binder;
    final PinDaoZiyuanSearchActivity activity;

    KeyBoardFocusListener3(final PinDaoZiyuanSearchActivity$$ViewBinder viewBinder, final PinDaoZiyuanSearchActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.onKeyBoardFocused(v, hasFocus);
    }
}
