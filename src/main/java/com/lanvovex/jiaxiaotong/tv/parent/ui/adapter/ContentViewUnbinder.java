/*
 * Butter Knife unbinder that only drops its reference to the target, so a second unbind call
 * throws IllegalStateException because the target is already null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class ContentViewUnbinder<T extends PinDaoAdapter.ContentView> implements Unbinder {

    private T target;
    View itemView;

    protected ContentViewUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
