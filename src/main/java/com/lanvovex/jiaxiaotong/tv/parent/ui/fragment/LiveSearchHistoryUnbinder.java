package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class LiveSearchHistoryUnbinder<T extends LivingSearchHistoryFragment> implements Unbinder {
    private T target;

    protected LiveSearchHistoryUnbinder(T target) {
        this.target = target;
    }
}
