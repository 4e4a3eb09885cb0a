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
        if (activity.pagingEnabled && hasFocus) {
            if (activity.shouldLoadMore(activity.resultList.size(), position, 2) && !activity.lastPage) {
                activity.pageIndex++;
                String word = activity.edit_query.getText().toString();
                activity.searchPresenter.search(null, activity.categoryId, activity.pageIndex, activity.pageSize, word, activity.sortKey);
            }
            String categoryText = PageCountUtil.getPageCountBySize(position, activity.pageSize) + "/" + activity.totalPages;
        }
    }

}
