/*
 * Unbinder that nulls the name, time, size and content view references of a
 * ResourceMarketDetailFragment and then drops its target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class ResourceMarketDetailFragmentUnbinder<T extends ResourceMarketDetailFragment> implements Unbinder {


    private T target;

    protected ResourceMarketDetailFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.name = null;
        target.time = null;
        target.size = null;
        target.content = null;
        target = null;
    }
}
