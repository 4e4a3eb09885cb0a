/*
 * Unbinds a SearchHistoryAdapter.ViewHolder by removing the row's click and focus listeners and
 * clearing its content field. itemView must be assigned before unbind runs, and a repeated call
 * throws because target is nulled.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class SearchHistoryViewHolderUnbinder<T extends SearchHistoryAdapter.ViewHolder> implements Unbinder {
    View itemView;
    private T target;

    protected SearchHistoryViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        itemView.setOnClickListener(null);
        itemView.setOnFocusChangeListener(null);
        itemView = null;
        target.content = null;
        target = null;
    }
}
