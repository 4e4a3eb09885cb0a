/*
 * Unbinder that nulls the recycleview and empty references of a ResourceMarketPinLunFragmentNew. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class ResourceMarketPinLunFragmentUnbinder<T extends ResourceMarketPinLunFragmentNew> implements Unbinder {


    private T target;

    protected ResourceMarketPinLunFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recycleview = null;
        target.empty = null;
        target = null;
    }
}
