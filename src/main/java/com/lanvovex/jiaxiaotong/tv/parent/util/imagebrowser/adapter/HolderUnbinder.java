package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import butterknife.Unbinder;

public class HolderUnbinder<T extends DataAdapter.BaseHolder> implements Unbinder {

    private T target;

    protected HolderUnbinder(T target) {
        this.target = target;
    }
}
