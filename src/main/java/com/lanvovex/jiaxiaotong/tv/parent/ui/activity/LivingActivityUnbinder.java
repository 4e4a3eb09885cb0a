package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class LivingActivityUnbinder<T extends LivingActivity>
implements Unbinder {
    View livingView;
    View goingLivingView;
    View searchView;
    private T target;

    protected LivingActivityUnbinder(T t) {
        this.target = t;
    }
}
