/*
 * Unbinder for MyShiPinResourceContentFragment that removes the click listener from rootView and
 * nulls the fragment's play reference.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class PinResourceContentFragmentUnbinder<T extends MyShiPinResourceContentFragment> implements
        Unbinder {
    private T target;

    /**
     * rootView is assigned outside this class. unbind dereferences it, so it must be set before
     * unbind runs.
     */
    View   rootView;

    protected PinResourceContentFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView = null;
        target.play = null;
        target = null;
    }
}
