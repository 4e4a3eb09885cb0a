/*
 * Single callback RecyclerScrollListener fires when a downward scroll reaches the end.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/**
 * LoadMoreRecyclerView 滚到底，加载下一页
 */
public interface LoadingMoreListener {

    void onLoadingMore();
}
