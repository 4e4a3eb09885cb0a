/*
 * Called on an ordinary click of a group row after it toggles; position is the group index, not
 * the adapter position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.view.View;

/**
 * ExpandableRecyclerView 的分组行被点击（用 setOnGroupClickListener 设置）
 */
public interface OnItemLongClickListener {

    boolean onItemLongClick(ExpandableRecyclerView parent, View view, int position, long composedId);
}
