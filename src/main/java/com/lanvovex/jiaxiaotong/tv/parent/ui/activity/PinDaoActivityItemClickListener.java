/*
 * Handles clicks on the PinDaoActivity1_8 grid. There, resourceItems holds either sub-channel
 * beans or resource entities, depending on activity.focusAtEdge, and each kind opens a different
 * screen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;

class PinDaoActivityItemClickListener implements OnItemClickListener {
    final PinDaoActivity1_8 activity;

    PinDaoActivityItemClickListener(PinDaoActivity1_8 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {

        // The detail callback sets focusAtEdge when the channel has sub-channels, and the list
        // then holds ZiPinDaoListBean items, so the cast below relies on that flag matching the
        // list contents.
        if (activity.focusAtEdge) {
            PinDaoHuiYuanXiangQingResult.ZiPinDaoListBean bean = (PinDaoHuiYuanXiangQingResult.ZiPinDaoListBean) activity.resourceItems.get(position);
            PinDaoResult.PinDaoEntity entity = new PinDaoResult.PinDaoEntity();
            entity.setPinDaoMingCheng(bean.getPinDaoMingCheng());
            entity.setPinDaoId(bean.getPinDaoId());
            // Opens another instance of the same activity for the chosen sub-channel. It passes a
            // new PinDaoEntity that carries only the name and id.
            Intent intent = new Intent(activity, PinDaoActivity1_8.class).putExtra("pindao_info", (Parcelable) entity);
            activity.startActivity(intent);
        } else {
            ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) activity.resourceItems.get(position);
            Intent intent = new Intent(activity, ResourcesMarketDetailActivity.class)
                    .putExtra("args_resource_detail", entity);
            // Results from the resource detail screen come back to the activity under request code
            // 2.
            activity.startActivityForResult(intent, 2);
        }
    }
}
