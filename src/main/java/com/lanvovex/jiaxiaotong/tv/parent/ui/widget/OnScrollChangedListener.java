package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

/** Scroll of a content page: position changes, and reaching its start (top) or its end (bottom). */
public interface OnScrollChangedListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollStarted(int l, int t, int oldl, int oldt);

    void onScrollEnded(int l, int t, int oldl, int oldt);
}
