package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/** A LoadMoreRecyclerView scrolled to its end: load the next page. */
public interface LoadingMoreListener {

    void onLoadingMore();
}
