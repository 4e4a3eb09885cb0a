/*
 * Releases a PaiXuDialog ViewHolder's paixu binding: it removes the view's click listener and
 * clears the references. A repeat call throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

public class PaiXuViewHolderUnbinder<T extends PaiXuDialog.ViewHolder> implements Unbinder {

    private T target;
    View view;

    protected PaiXuViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view.setOnClickListener(null);
        view = null;
        target.paixu = null;
        target = null;
    }
}
