/*
 * Focus listener for PinDaoResourcesLeanbackActivity. It hands each focus change, with the view
 * and the hasFocus flag, to the activity's onSearchFocus method, which decides what happens.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PinDaoResourcesLeanbackFocusListener implements View.OnFocusChangeListener {
    final PinDaoResourcesLeanbackActivity$$ViewBinder binder;
    final PinDaoResourcesLeanbackActivity activity;

    PinDaoResourcesLeanbackFocusListener(PinDaoResourcesLeanbackActivity$$ViewBinder binder, PinDaoResourcesLeanbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSearchFocus(view, hasFocus);
    }
}
