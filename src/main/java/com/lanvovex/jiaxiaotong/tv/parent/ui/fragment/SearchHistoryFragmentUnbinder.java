/*
 * Unbinder for SearchHistoryFragment that releases no views, so unbind only drops the target.
 * Calling it twice throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class SearchHistoryFragmentUnbinder<T extends SearchHistoryFragment> implements Unbinder {


    private T target;

    protected SearchHistoryFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
