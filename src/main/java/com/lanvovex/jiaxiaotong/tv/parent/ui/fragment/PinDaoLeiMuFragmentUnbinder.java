/*
 * ButterKnife Unbinder that nulls the pager buttons, page indicator and bottom layout references
 * bound into a PinDaoLeiMuFragment, then drops its target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class PinDaoLeiMuFragmentUnbinder<T extends PinDaoLeiMuFragment> implements Unbinder {

    private T target;

    protected PinDaoLeiMuFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so unbind runs once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btn_pre = null;
        target.btn_next = null;
        target.tv_page_indicator = null;
        target.ll_buttom = null;
        target = null;
    }
}
