/*
 * Implements ButterKnife's Unbinder for a ShiJuanOtherFragment subtype; unbind only drops the held
 * target reference.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class FragmentUnbinder<T extends ShiJuanOtherFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }
}
