/*
 * Debounced click listener that hands a click to LoginQRCodeFragment.onSwitchClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginQRSwitchClickListener extends DebouncingOnClickListener {
    final LoginQRCodeFragment$$ViewBinder binder;
    final LoginQRCodeFragment fragment;

    LoginQRSwitchClickListener(LoginQRCodeFragment$$ViewBinder binder, LoginQRCodeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Runs only after DebouncingOnClickListener accepts the click, so rapid repeat presses reach
     * the fragment once.
     */
    @Override
    public void doClick(View view) {
        fragment.onSwitchClick(view);
    }
}
