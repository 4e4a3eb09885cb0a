package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginActivityUnbinder(T target) {
        this.target = target;
    }
}
