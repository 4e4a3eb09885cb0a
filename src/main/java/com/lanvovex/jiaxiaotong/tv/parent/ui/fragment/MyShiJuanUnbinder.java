/*
 * ButterKnife unbinder that clears MyShiJuanContentFragment's mViewpager and kocla references.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class MyShiJuanUnbinder<T extends MyShiJuanContentFragment> implements Unbinder {
    private T target;

    protected MyShiJuanUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Throws on a second call, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mViewpager = null;
        target.kocla = null;
        target = null;
    }
}
