/*
 * Loads more resources once the grid can no longer scroll down, and refreshes the page indicator
 * after every scroll-state change, whether or not a load was started.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

class PinDaoActivityScrollListener extends RecyclerView.OnScrollListener {
    final PinDaoActivity1_8 activity;

    PinDaoActivityScrollListener(PinDaoActivity1_8 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        boolean isBottom = !recyclerView.canScrollVertically(1);//内容区已经到达底部了
        // Only resource lists page this way. Sub-channel mode, a completed last page or a request
        // still in flight (isLoading) all skip the load, so currentPage advances only when a
        // request is actually sent.
        if (isBottom && !activity.focusAtEdge && !activity.lastPage && !activity.isLoading()) {
            activity.currentPage++;
            activity.pinDaoPresenter.loadChannelDetail(activity.userId, activity.pinDao.getPinDaoId(), activity.currentPage, activity.pageSize, null, activity.resourceViewCallback);
        }

        // The cast expects a GridLayoutManager. Unlike the focus listener, this indicator is based
        // on the last visible position rather than the focused one.
        GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
        int position = layoutManager.findLastVisibleItemPosition();
        Log.d("test", "" + position);
        int pageCurrentIndex = PageCountUtil.getPageCountBySize(position, activity.pageSize);
        String indicator = pageCurrentIndex + "/" + activity.pageCount;
        activity.tv_page_indicator.setText(indicator);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
