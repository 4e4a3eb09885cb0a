/*
 * Handles a click on a row of the search activity's results: it opens the detail screen for that
 * resource, then records the click as search history and as a browse entry. The history record is
 * built from the clicked entity plus the current user id and the activity's search type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

class HistoryItemListener implements OnItemClickListener {

    final PinDaoZiyuanSearchActivity activity;

    HistoryItemListener(final PinDaoZiyuanSearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // The cast assumes the row at this position holds a ResourceEntity; any other element type
        // throws ClassCastException.
        ResourceEntity entity = (ResourceEntity) activity.results.get(position);
        activity.startActivity(new Intent(activity, ResourcesMarketDetailActivity.class).putExtra("args_resource_detail", entity));


        // Built from the resource id and title, then copy is given the same entity for its
        // remaining fields.
        SearchHistoryEntity historyEntity = new SearchHistoryEntity(entity.getShiChangZiYuanId(), entity.getZiYuanBiaoTi());
        historyEntity.copy(entity);
        historyEntity.setUserId(UserSessionHelper.getUserId(activity));
        historyEntity.setSearchType(activity.searchType.getValue());

        activity.secondSearchHistoryPresenter.saveHistoryWithCallback(historyEntity, null);
        activity.browseHistoryPresenter.saveBrowse(historyEntity);

    }

}
