/*
 * Mirrors a view's focus state into the FragmentTingLi hasFocus field and logs each change, so the
 * fragment can read focus without querying the view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import logging.core.AppLogger;

class FocusListener implements View.OnFocusChangeListener {
    final FragmentTingLi fragment;

    FocusListener(FragmentTingLi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.hasFocus = hasFocus;
        AppLogger.log("onFocusChange,hasFocus=" + hasFocus);
    }
}
