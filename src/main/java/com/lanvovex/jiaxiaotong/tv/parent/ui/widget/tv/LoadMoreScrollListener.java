/*
 * Receives the scroll deltas, in pixels, that RecyclerScrollListener forwards.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/**
 * LoadMoreRecyclerView 中列表的滚动
 */
public interface LoadMoreScrollListener {

    void onScrolled(int dx, int dy);
}
