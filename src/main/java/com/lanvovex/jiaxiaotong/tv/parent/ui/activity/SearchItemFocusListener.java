/*
 * When a search result gains focus during a search, requests the next page if isInRange accepts
 * the focused position against the loaded count with margin 2 and more pages remain.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemFocusListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

class SearchItemFocusListener implements OnItemFocusListener {

    final PinDaoZiyuanSearchActivity activity;

    SearchItemFocusListener(PinDaoZiyuanSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFocusChange(RecyclerView parent, View view, int position, boolean hasFocus) {
        if (activity.isSearching && hasFocus) {
            if (activity.isInRange(activity.results.size(), position, 2) && !activity.lastPage) {
                // The page is bumped before the request so the load asks for the next page, using
                // the current query text and the shared searchResultCallback; searchResultCallback
                // then appends the page.
                activity.page++;
                String word = activity.edit_query.getText().toString();
                activity.channelDetailPresenter.loadChannelDetail(null, activity.pinDaoId, activity.page, activity.pageSize, word, activity.searchResultCallback);
            }
            String categoryText = PageCountUtil.getPageCountBySize(position, activity.pageSize) + "/" + activity.totalPages;
        }
    }

}
