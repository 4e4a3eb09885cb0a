/*
 * On unbind, clears the viewpager, fragment container and indicator bound on
 * PinDaoViewPagerActivity, then drops the target, so any later unbind call throws
 * IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class PinDaoViewPagerUnbinder<T extends PinDaoViewPagerActivity> implements Unbinder {
    private T target;

    protected PinDaoViewPagerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewpager = null;
        target.fragment_container = null;
        target.indicator = null;
        target = null;
    }
}
