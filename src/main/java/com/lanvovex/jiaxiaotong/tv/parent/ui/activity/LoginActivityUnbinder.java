/*
 * On unbind, clears LoginActivity's viewpager reference, then drops its own target, so a second
 * unbind call throws IllegalStateException instead of clearing twice.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewpager = null;
        target = null;
    }
}
