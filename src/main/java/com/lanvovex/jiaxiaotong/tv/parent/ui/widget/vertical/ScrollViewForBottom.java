/*
 * Adds a bottom test to ScrollView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 能判断是否滚到底部的 ScrollView
 */
public class ScrollViewForBottom extends ScrollView {

    public ScrollViewForBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAtBottom() {
        View child = getChildAt(0);
        // With no child it counts as at bottom. For example, scrollY 600 plus height 400 is at
        // least a 1000-high child with no padding, so the result is true.
        return child == null || getScrollY() + getHeight() >= child.getHeight() + getPaddingTop() + getPaddingBottom();
    }
}
