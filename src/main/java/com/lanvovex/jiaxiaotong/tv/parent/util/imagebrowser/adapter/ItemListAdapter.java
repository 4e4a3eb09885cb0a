/*
 * Base adapter whose item count and lookups read the public items list. That list must be assigned
 * before the adapter is used.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList<T> items;

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
