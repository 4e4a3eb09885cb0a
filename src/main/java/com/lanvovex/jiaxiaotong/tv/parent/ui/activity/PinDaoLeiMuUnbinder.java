package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public abstract class PinDaoLeiMuUnbinder<T extends PinDaoLeiMuActivity> implements Unbinder {
    private T target;

    View view;

    protected PinDaoLeiMuUnbinder(T target) {
        this.target = target;
    }
}
