package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/** Scroll of the list inside a LoadMoreRecyclerView. */
public interface LoadMoreScrollListener {

    void onScrolled(int dx, int dy);
}
