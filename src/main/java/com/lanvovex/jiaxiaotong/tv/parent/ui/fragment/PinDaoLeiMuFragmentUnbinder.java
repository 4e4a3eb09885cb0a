package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class PinDaoLeiMuFragmentUnbinder<T extends PinDaoLeiMuFragment> implements Unbinder {

    private T target;

    protected PinDaoLeiMuFragmentUnbinder(T target) {
        this.target = target;
    }
}
