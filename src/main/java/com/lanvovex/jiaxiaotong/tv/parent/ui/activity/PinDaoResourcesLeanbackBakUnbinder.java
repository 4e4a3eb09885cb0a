/*
 * Releases the bindings of PinDaoResourcesLeanbackActivity_BAK. unbind removes the view's click
 * listener, nulls the five bound fields and clears the target. The view must be set first, and
 * calling unbind again throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class PinDaoResourcesLeanbackBakUnbinder<T extends PinDaoResourcesLeanbackActivity_BAK> implements Unbinder {
    private T target;

    View view;

    protected PinDaoResourcesLeanbackBakUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view.setOnClickListener(null);
        view = null;
        target.left = null;
        target.search = null;
        target.iv_image = null;
        target.name = null;
        target.content = null;
        target = null;
    }
}
