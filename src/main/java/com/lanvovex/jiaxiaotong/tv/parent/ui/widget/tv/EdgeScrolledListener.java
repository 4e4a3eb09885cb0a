/*
 * Two edge callbacks, one fired at the list's top and one at its bottom.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

/**
 * LoadMoreRecyclerView 在顶部或底部时按了下键
 */
public interface EdgeScrolledListener {

    void onScrolledToTop();

    void onScrolledToBottom();
}
