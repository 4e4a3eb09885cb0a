/*
 * Grid layout manager whose layout pass catches IndexOutOfBoundsException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局时列表被修改（"Inconsistency detected" IndexOutOfBounds）不会崩溃的 GridLayoutManager
 */
public class SafeGridLayoutManager extends GridLayoutManager {

    public SafeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
