package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ShiTiContentFragmentUnbinder<T extends MyShiTiContentFragment> implements Unbinder {


    private T target;

    View rootView;

    protected ShiTiContentFragmentUnbinder(T target) {
        this.target = target;
    }
}
