/*
 * ButterKnife unbinder that clears LoginAccountFragment's login name, password and
 * remember-password view references.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LoginAccountUnbinder<T extends LoginAccountFragment> implements Unbinder {
    View loginButton;
    View switchButton;
    private T target;

    protected LoginAccountUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Unbinding twice throws IllegalStateException, since target is nulled at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ed_login_name = null;
        target.ed_login_pwd = null;
        target.cb_remember_pass = null;
        target = null;
    }
}
