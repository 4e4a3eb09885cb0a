/*
 * Forwards each focus change it receives, with the view and the flag unchanged, to the
 * DirectoryActivity's onFocusChanged, so the focus handling stays in the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class ResourceTabFocusListener implements View.OnFocusChangeListener {
    final DirectoryActivity activity;
    final DirectoryActivity$$ViewBinder viewBinder;

    ResourceTabFocusListener(DirectoryActivity$$ViewBinder binder, DirectoryActivity activity) {
        this.viewBinder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.onFocusChanged(view, hasFocus);
    }
}
