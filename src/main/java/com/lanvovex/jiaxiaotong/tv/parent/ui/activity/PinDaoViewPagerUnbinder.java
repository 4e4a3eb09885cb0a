package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public abstract class PinDaoViewPagerUnbinder<T extends PinDaoViewPagerActivity> implements Unbinder {
    private T target;

    protected PinDaoViewPagerUnbinder(T target) {
        this.target = target;
    }
}
