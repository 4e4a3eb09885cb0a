package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/** DPAD down pressed while a LoadMoreRecyclerView is scrolled to its top or bottom edge. */
public interface EdgeScrolledListener {

    void onScrolledToTop();

    void onScrolledToBottom();
}
