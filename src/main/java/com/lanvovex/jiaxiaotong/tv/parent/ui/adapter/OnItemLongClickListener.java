/*
 * Callback for a long press on a RecyclerView item, given its view and position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView parent, View view, int position);
}
