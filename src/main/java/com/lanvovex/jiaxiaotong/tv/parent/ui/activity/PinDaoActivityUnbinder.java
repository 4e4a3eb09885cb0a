package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public abstract class PinDaoActivityUnbinder<T extends PinDaoActivity1_8> implements Unbinder {
    private T target;

    View view;

    protected PinDaoActivityUnbinder(T target) {
        this.target = target;
    }
}
