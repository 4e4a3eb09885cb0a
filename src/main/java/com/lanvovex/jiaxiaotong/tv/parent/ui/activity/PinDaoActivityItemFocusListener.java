/*
 * Reacts to list focus: when focus lands in an edge row and more pages remain, it asks the
 * presenter for the next page, then shows the focused position's page in the indicator, all
 * through the activity's shared fields.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemFocusListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

class PinDaoActivityItemFocusListener implements OnItemFocusListener {
    final PinDaoActivity1_8 activity;

    PinDaoActivityItemFocusListener(PinDaoActivity1_8 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFocusChange(RecyclerView parent, View view, int position, boolean hasFocus) {
        // Recomputed on every focus change, gained or lost, before the checks below use it.
        activity.hasFocusArea = activity.isEdgeRow(activity.resourceItems.size(), position, 3);
        if (!activity.focusAtEdge && hasFocus) {
            if (activity.hasFocusArea && !activity.lastPage && !activity.isLoading()) {
                // Advanced before the request; the detail callback rolls it back to the last
                // loaded page if the request fails.
                activity.currentPage++;
                activity.pinDaoPresenter.loadChannelDetail(activity.userId, activity.pinDao.getPinDaoId(), activity.currentPage, activity.pageSize, null, activity.resourceViewCallback);
            }
            int pageIndex = PageCountUtil.getPageCountBySize(position, activity.pageSize);
            String indicator = pageIndex + "/" + activity.pageCount;
            activity.tv_page_indicator.setText(indicator);
        }
    }
}
