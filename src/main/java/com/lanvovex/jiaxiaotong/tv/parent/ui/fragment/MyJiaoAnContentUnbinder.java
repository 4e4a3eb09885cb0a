/*
 * ButterKnife unbinder that clears MyJiaoAnContentFragment's open view reference.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class MyJiaoAnContentUnbinder<T extends MyJiaoAnContentFragment> implements Unbinder {
    View titleView;
    private T target;

    protected MyJiaoAnContentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.open = null;
        target = null;
    }
}
