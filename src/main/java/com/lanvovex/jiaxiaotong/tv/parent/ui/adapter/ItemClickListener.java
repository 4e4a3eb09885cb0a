/*
 * Forwards a click on an item view to the adapter's OnItemClickListener, if one is set, along with
 * the parent RecyclerView and the item's position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class ItemClickListener implements View.OnClickListener {

    final ViewGroup parent;
    final BaseViewHolder holder;
    final BaseRecyclerAdapter adapter;

    ItemClickListener(BaseRecyclerAdapter adapter, ViewGroup parent, BaseViewHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The position is read at click time through getLayoutPosition; parent must be a
            // RecyclerView for the cast.
            adapter.itemClickListener.onItemClick((RecyclerView) parent, v, holder.getLayoutPosition());
        }
    }
}
