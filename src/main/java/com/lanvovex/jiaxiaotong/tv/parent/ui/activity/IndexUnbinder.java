package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class IndexUnbinder<T extends IndexActivity> implements Unbinder {
    private T target;

    protected IndexUnbinder(T target) {
        this.target = target;
    }
}
