/*
 * Drops the reference to a bound resource ViewHolder; unbind works once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class MyResourceUnbinder<T extends MyResourceAdapter.ViewHolder> implements Unbinder {
    private T target;
    View root;

    protected MyResourceUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Calling unbind again throws IllegalStateException, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
