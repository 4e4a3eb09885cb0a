/*
 * Undoes a SearchAdapter.ViewHolder binding by detaching the row's listeners and nulling its four
 * view fields; itemView must be set beforehand, and unbinding twice throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class SearchViewHolderUnbinder<T extends SearchAdapter.ViewHolder> implements Unbinder {
    View itemView;
    private T target;

    protected SearchViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        itemView.setOnClickListener(null);
        itemView.setOnFocusChangeListener(null);
        itemView = null;
        target.textView = null;
        target.image = null;
        target.item_view = null;
        target.cover = null;
        target = null;
    }
}
