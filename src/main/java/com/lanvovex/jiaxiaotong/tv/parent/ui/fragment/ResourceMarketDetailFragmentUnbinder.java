package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class ResourceMarketDetailFragmentUnbinder<T extends ResourceMarketDetailFragment> implements Unbinder {


    private T target;

    protected ResourceMarketDetailFragmentUnbinder(T target) {
        this.target = target;
    }
}
