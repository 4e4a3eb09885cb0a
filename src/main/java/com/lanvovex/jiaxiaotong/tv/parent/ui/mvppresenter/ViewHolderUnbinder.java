package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.view.View;

import butterknife.Unbinder;

public class ViewHolderUnbinder<T extends SearchHistoryAdapter.ViewHolder> implements Unbinder {

    View rootView;
    private T target;

    protected ViewHolderUnbinder(T target) {
        this.target = target;
    }
}
