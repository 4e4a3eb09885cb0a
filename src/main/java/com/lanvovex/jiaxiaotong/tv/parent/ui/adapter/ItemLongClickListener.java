/*
 * Forwards a long press on an item view to the adapter's OnItemLongClickListener, along with the
 * parent RecyclerView and the item's layout position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class ItemLongClickListener implements View.OnLongClickListener {

    final ViewGroup parent;
    final BaseViewHolder holder;
    final BaseRecyclerAdapter adapter;

    ItemLongClickListener(BaseRecyclerAdapter adapter, ViewGroup parent, BaseViewHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is consumed only when a listener is set; with none the method returns
        // false and the press is left unhandled.
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemLongClick((RecyclerView) parent, v, holder.getLayoutPosition());
            return true;
        }
        return false;
    }
}
