package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class SearchViewHolderUnbinder<T extends SearchAdapter.ViewHolder> implements Unbinder {
    View itemView;
    private T target;

    protected SearchViewHolderUnbinder(T target) {
        this.target = target;
    }
}
