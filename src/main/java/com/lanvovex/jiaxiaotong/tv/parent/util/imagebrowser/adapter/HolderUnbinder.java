package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import android.view.View;

import butterknife.Unbinder;

public class HolderUnbinder<T extends DataAdapter.BaseHolder> implements Unbinder {

    private T target;

    protected HolderUnbinder(T target) {
        this.target = target;
    }

    View rootView;

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView = null;
        target.profile = null;
        target.name = null;
        target.checkbox = null;
        target = null;
    }
}
