package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class MyShiJuanUnbinder<T extends MyShiJuanContentFragment> implements Unbinder {
    private T target;

    protected MyShiJuanUnbinder(T target) {
        this.target = target;
    }
}
