package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class ResourcesMarketActivityUnbinder<T extends ResourcesMarketActivity> implements Unbinder {

    private T target;
    View menuView;

    View contentView;

    View titleView;

    protected ResourcesMarketActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {

        if (this.target != null) {
            T t = this.target;
            this.unbind(t);
            this.target = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    protected void unbind(T target) {

        menuView.setOnClickListener(null);
        menuView.setOnFocusChangeListener(null);
    }
}
