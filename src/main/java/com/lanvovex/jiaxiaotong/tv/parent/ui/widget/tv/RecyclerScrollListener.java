/*
 * On each scroll it stores the list's top and bottom state in the owning LoadMoreRecyclerView and
 * forwards the deltas to its scrollListener. It may then ask loadingMoreListener for the next
 * page.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 记录列表是否在顶部或底部，到底部时请求下一页
 */
class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final LoadMoreRecyclerView view;

    RecyclerScrollListener(LoadMoreRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        view.atTop = !recyclerView.canScrollVertically(-1);
        view.atBottom = !recyclerView.canScrollVertically(1);
        if (view.scrollListener != null) {
            view.scrollListener.onScrolled(dx, dy);
        }
        // Only a downward scroll (dy > 0) at the bottom, while not already loading, asks for more.
        if (view.atBottom && dy > 0 && !view.isLoading && view.loadingMoreListener != null) {
            view.loadingMoreListener.onLoadingMore();
        }
    }
}
