/*
 * Clears the name and profile fields of a bound holder. A second unbind throws
 * IllegalStateException, because the target is dropped after the first call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import butterknife.Unbinder;

public class HolderUnbinder<T extends DataAdapter.BaseHolder> implements Unbinder {

    private T target;

    protected HolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.profile = null;
        target.name = null;
        target = null;
    }
}
