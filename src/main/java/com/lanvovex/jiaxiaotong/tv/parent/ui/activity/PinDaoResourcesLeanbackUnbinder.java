package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public abstract class PinDaoResourcesLeanbackUnbinder<T extends PinDaoResourcesLeanbackActivity> implements Unbinder {
    private T target;

    View view;

    protected PinDaoResourcesLeanbackUnbinder(T target) {
        this.target = target;
    }
}
