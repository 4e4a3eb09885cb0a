/*
 * Receives channel detail pages for the search activity and merges them into its results: page 1
 * replaces the list, later pages append, and an empty page shows the empty view. It then records
 * whether this was the last page and the total page count, and passes loading state to
 * showProgress.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

class SearchResultCallbackImpl implements ChannelDetailView {

    final PinDaoZiyuanSearchActivity activity;

    SearchResultCallbackImpl(final PinDaoZiyuanSearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDetailLoaded(PinDaoHuiYuanXiangQingResult result) {
        // Only a code of "1" is handled; any other code leaves results and paging untouched.
        // getCode must not return null here.
        if (result.getCode().equals("1")) {
            boolean empty = ListUtils.isEmpty(result.getList());
            if (activity.page == 1) {
                activity.results.clear();
                activity.adapter.notifyDataSetChanged();
            }

            if (!activity.lastPage) {
                if (!empty) {
                    activity.results.addAll(result.getList());
                    // Example: 20 rows held after adding 10 gives positionStart 10, so rows 10 to
                    // 19 are announced as inserted.
                    int positionStart = activity.results.size() - result.getList().size();
                    activity.adapter.notifyItemRangeInserted(positionStart, result.getList().size());
                    activity.empty.setVisibility(View.GONE);

                } else {
                    activity.empty.setVisibility(View.VISIBLE);
                    ((TextView) activity.empty.findViewById(R.id.tv_empty)).setText("没有搜索结果");
                }
            }
            // Set after the merge, so it guards the next response; page 3 of 3 sets it true and
            // later pages are no longer appended.
            activity.lastPage = activity.page == result.getZiYuanYeShu();
            activity.totalPages = result.getZiYuanYeShu();

            String categoryText = activity.page + "/" + activity.totalPages;
        }
    }

    @Override
    public void onDetailError(Throwable message) {

    }

    @Override
    public void setLoading(boolean finishing) {
        activity.showProgress(finishing);
    }
}
