package com.lanvovex.jiaxiaotong.tv.parent.listener;

import android.view.View;

/** Click and focus of a list item (the item view, its adapter position). */
public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemFocused(View view);
}
