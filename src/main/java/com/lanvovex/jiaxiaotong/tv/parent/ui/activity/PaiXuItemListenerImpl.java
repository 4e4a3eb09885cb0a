/*
 * Applies a PaiXuEntity chosen in the dialog list to every content fragment of
 * ResourcesMarketActivity, so all fragments receive the same selection rather than only the one on
 * screen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PaiXuItemListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketContentFragment;

class PaiXuItemListenerImpl implements PaiXuItemListener {

    final ResourcesMarketActivity activity;

    PaiXuItemListenerImpl(final ResourcesMarketActivity activity) {
        this.activity = activity;
    }


    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position, BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity paiXuEntity) {

        // The loop covers whatever getContentFragments returns at click time, in its order; when
        // it returns no fragments, the selection has no effect.
        for (ResourceMarketContentFragment fragment : activity.getContentFragments()) {
            fragment.onPaiXuSelected(paiXuEntity);
        }
    }
}
