/*
 * Releases the bindings of PinDaoLeiMuActivity. unbind removes the click and focus listeners from
 * the bound view, nulls the five bound fields and clears the target. The view must be set
 * beforehand, and a second call throws.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class PinDaoLeiMuUnbinder<T extends PinDaoLeiMuActivity> implements Unbinder {
    private T target;

    View view;

    protected PinDaoLeiMuUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view.setOnClickListener(null);
        view.setOnFocusChangeListener(null);
        view = null;
        target.left = null;
        target.search = null;
        target.iv_image = null;
        target.name = null;
        target.content = null;
        target = null;
    }
}
