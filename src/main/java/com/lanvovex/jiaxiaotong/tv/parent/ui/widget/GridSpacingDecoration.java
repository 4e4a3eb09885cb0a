/*
 * Gives every grid item the same padding on all four sides, converted from dp to pixels once each
 * time it is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

/**
 * 网格各项四周相等的间距（dp）
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private int spacing;

    public GridSpacingDecoration(Context context, int spacingDp) {
        this.context = context;
        setSpacing(spacingDp);
    }

    public void setSpacing(int spacingDp) {
        spacing = ToastUtils.toPixels(context, spacingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each neighbour adds its own spacing, so gaps between items are twice the border gap: 8
        // px gives 16 px between items and 8 px at the edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
