package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class ResourceMarketViewHolderUnbinder<T extends ResourceMarketAdapter.ViewHolder> implements Unbinder {
    View itemView;
    private T target;

    protected ResourceMarketViewHolderUnbinder(T target) {
        this.target = target;
    }
}
