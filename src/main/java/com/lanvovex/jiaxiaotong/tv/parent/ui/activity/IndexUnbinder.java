/*
 * Clears the image view reference bound into an IndexActivity. unbind works once, and calling it
 * again throws because the target is already null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class IndexUnbinder<T extends IndexActivity> implements Unbinder {
    private T target;

    protected IndexUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iv_image = null;
        target = null;
    }
}
