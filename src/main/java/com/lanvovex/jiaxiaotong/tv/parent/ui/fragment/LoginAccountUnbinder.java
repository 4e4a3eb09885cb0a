package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LoginAccountUnbinder<T extends LoginAccountFragment> implements Unbinder {
    View loginButton;
    View switchButton;
    private T target;

    protected LoginAccountUnbinder(T target) {
        this.target = target;
    }
}
