/*
 * Releases the three view references of a PinDaoListAdapter.ViewHolder through ButterKnife's
 * Unbinder; target is nulled after the first call, so a second unbind throws
 * IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import butterknife.Unbinder;

public class PinDaoViewHolderUnbinder<T extends PinDaoListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PinDaoViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitle = null;
        target.mIcon = null;
        target.item_view = null;
        target = null;
    }
}
