/*
 * ButterKnife unbinder that nulls the history RecyclerView and empty-history views of
 * LivingSearchHistoryFragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class LiveSearchHistoryUnbinder<T extends LivingSearchHistoryFragment> implements Unbinder {
    private T target;

    protected LiveSearchHistoryUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecycleviewHistory = null;
        target.empty_history = null;
        target = null;
    }
}
