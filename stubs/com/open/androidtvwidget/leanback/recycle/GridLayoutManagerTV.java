// Stand-in for AndroidTVWidget's GridLayoutManagerTV (library not available here): the grid layout of
// a RecyclerViewTV.
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridLayoutManagerTV extends GridLayoutManager {

    public GridLayoutManagerTV(Context context, int spanCount) {
        super(context, spanCount);
    }
}
