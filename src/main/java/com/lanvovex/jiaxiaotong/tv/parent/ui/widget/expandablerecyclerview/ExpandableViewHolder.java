package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Row of an ExpandableRecyclerView: a group (which may be expanded) or a child. */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {
    boolean expanded;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract boolean isSelectable();

    protected abstract int getItemType();

    /** a group row was expanded or collapsed */
    protected void onExpandStateChanged() {
    }

    public boolean isExpanded() {
        return expanded;
    }
}
