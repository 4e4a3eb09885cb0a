/*
 * Releases the view bindings of PinDaoActivity1_8. unbind detaches the search view's click
 * listener, nulls each bound view field on the target and finally drops the target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class PinDaoActivityUnbinder<T extends PinDaoActivity1_8> implements Unbinder {
    private T target;

    View view;

    protected PinDaoActivityUnbinder(T target) {
        this.target = target;
    }

    View searchView;

    @Override
    public void unbind() {
        // A second unbind call throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // searchView has to be assigned before unbind runs, or this call fails with a
        // NullPointerException.
        searchView.setOnClickListener(null);
        searchView = null;
        target.left = null;
        target.search = null;
        target.iv_image = null;
        target.name = null;
        target.content = null;
        target.tv_price = null;
        target.tv_deadtime = null;
        target.btn_buy = null;
        target.recyclerview = null;
        target.btn_pre = null;
        target.btn_next = null;
        target.tv_page_indicator = null;
        target.ll_buttom = null;
        target.tv_empty = null;
        target.mRootView = null;
        target = null;
    }
}
