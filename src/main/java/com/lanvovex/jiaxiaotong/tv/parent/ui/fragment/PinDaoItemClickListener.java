/*
 * Opens PinDaoActivity1_8 for the clicked list item. The entity is taken from the fragment's
 * pinDaos list and passed as the extra "pindao_info".
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Intent;
import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult.PinDaoEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoActivity1_8;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;

class PinDaoItemClickListener implements OnItemClickListener {
    final PinDaoFragment1_8 fragment;

    PinDaoItemClickListener(PinDaoFragment1_8 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View v, int position) {
        // position indexes pinDaos directly, so the list must stay in step with what the
        // RecyclerView shows; a stale position picks the wrong entry or throws
        // IndexOutOfBoundsException.
        PinDaoResult.PinDaoEntity item = (PinDaoResult.PinDaoEntity) fragment.pinDaos.get(position);
        // The cast to Parcelable selects the Parcelable overload of putExtra and requires the
        // entity to implement Parcelable.
        fragment.startActivity(new Intent(
                fragment.getActivity(), PinDaoActivity1_8.class
        ).putExtra("pindao_info", (Parcelable) item));
    }
}
