/*
 * Debounced click listener that forwards a click to LoginAccountFragment.onSwitchClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSwitchClickListener extends DebouncingOnClickListener {
    final LoginAccountFragment$$ViewBinder binder;
    final LoginAccountFragment fragment;

    LoginSwitchClickListener(LoginAccountFragment$$ViewBinder binder, LoginAccountFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class filters rapid repeat clicks before doClick is reached.
     */
    @Override
    public void doClick(View view) {
        fragment.onSwitchClick(view);
    }
}
