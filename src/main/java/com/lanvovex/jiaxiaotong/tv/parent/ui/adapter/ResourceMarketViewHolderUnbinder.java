/*
 * Tears down a ResourceMarketAdapter.ViewHolder binding by detaching the row's click and focus
 * listeners and nulling the holder's view fields.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public class ResourceMarketViewHolderUnbinder<T extends ResourceMarketAdapter.ViewHolder> implements Unbinder {
    View itemView;
    private T target;

    protected ResourceMarketViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // itemView is dereferenced without a check, so it must be assigned before unbind; target
        // is cleared last, which makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        itemView.setOnClickListener(null);
        itemView.setOnFocusChangeListener(null);
        itemView = null;
        target.top = null;
        target.huoqu = null;
        target.jiage = null;
        target.content = null;
        target.image = null;
        target.item_view = null;
        target.cover = null;
        target = null;
    }
}
