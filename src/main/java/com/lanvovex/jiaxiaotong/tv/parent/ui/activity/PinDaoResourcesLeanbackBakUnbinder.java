package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public abstract class PinDaoResourcesLeanbackBakUnbinder<T extends PinDaoResourcesLeanbackActivity_BAK> implements Unbinder {
    private T target;

    View view;

    protected PinDaoResourcesLeanbackBakUnbinder(T target) {
        this.target = target;
    }
}
