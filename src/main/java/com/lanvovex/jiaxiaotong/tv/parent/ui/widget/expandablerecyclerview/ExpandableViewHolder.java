/*
 * A row holder whose expanded flag ExpandableAdapter writes on each bind, true only for expanded
 * group rows. isSelectable decides whether the adapter attaches a click listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ExpandableRecyclerView 的一行：分组（可展开）或子项
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {
    boolean expanded;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract boolean isSelectable();

    protected abstract int getItemType();

    /** 分组行展开或收起了 */
    protected void onExpandStateChanged() {
    }

    public boolean isExpanded() {
        return expanded;
    }
}
