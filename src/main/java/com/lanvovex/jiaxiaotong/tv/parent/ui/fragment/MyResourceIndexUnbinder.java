package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class MyResourceIndexUnbinder<T extends MyResourceIndexFragment> implements Unbinder {
    private T target;

    protected MyResourceIndexUnbinder(T target) {
        this.target = target;
    }
}
