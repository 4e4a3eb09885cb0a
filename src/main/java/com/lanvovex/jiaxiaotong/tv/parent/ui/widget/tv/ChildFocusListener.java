/*
 * Hooks mirroring ViewGroup's onRequestFocusInDescendants and requestChildFocus, letting a
 * listener handle focus entering and moving inside a layout.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.graphics.Rect;
import android.view.View;

/**
 * 焦点进入 Custom*Layout 及在其中移动
 */
public interface ChildFocusListener {

    boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect);

    void onRequestChildFocus(View child, View focused);
}
