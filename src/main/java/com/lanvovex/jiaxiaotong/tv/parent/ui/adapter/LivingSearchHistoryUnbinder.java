/*
 * Releases the reference to a bound search-history ViewHolder; unbind can run only once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class LivingSearchHistoryUnbinder<T extends LivingSearchHistoryAdapter.ViewHolder> implements Unbinder {
    private T target;
    View root;

    protected LivingSearchHistoryUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
