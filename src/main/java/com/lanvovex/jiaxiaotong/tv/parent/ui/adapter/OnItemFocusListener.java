/*
 * Callback for an item gaining or losing focus, given its view and position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public interface OnItemFocusListener {
    void onItemFocusChange(RecyclerView parent, View view, int position, boolean hasFocus);
}
