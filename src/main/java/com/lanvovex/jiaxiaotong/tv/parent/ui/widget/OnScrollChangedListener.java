/*
 * Scroll callbacks carrying the new (l, t) and previous (oldl, oldt) offsets for a change, a start
 * and an end.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

/**
 * 内容页的滚动：位置变化，滚到顶部或底部
 */
public interface OnScrollChangedListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollStarted(int l, int t, int oldl, int oldt);

    void onScrollEnded(int l, int t, int oldl, int oldt);
}
