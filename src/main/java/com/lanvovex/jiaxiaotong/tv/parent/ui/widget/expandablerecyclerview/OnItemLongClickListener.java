package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.view.View;

/** A group row of an ExpandableRecyclerView was clicked (set with setOnGroupClickListener). */
public interface OnItemLongClickListener {

    boolean onItemLongClick(ExpandableRecyclerView parent, View view, int position, long composedId);
}
