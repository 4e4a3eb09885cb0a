/*
 * Scroll listener for BaseTvFragment that requests more data whenever the list reaches its bottom,
 * and forwards every scroll event to the fragment's hooks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import androidx.recyclerview.widget.RecyclerView;

class TvScrollListener extends RecyclerView.OnScrollListener {
    final BaseTvFragment fragment;

    TvScrollListener(BaseTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //不可再向下滚动时加载下一页
        if (!recyclerView.canScrollVertically(1)) {
            fragment.setLoadMoreEnabled(true);
        }
        fragment.onRecyclerScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.onRecyclerScrolled(recyclerView, dx, dy);
    }
}
