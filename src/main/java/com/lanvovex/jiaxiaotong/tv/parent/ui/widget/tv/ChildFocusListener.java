package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.graphics.Rect;
import android.view.View;

/** Focus entering and moving inside a Custom*Layout. */
public interface ChildFocusListener {

    boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect);

    void onRequestChildFocus(View child, View focused);
}
