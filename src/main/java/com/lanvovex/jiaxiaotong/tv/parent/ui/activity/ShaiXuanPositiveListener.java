/*
 * When the dialog's positive button is pressed, passes the chosen XueKe and JiaGe from the
 * ShaiXuanResult to every content fragment of ResourcesMarketActivity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PositiveClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketContentFragment;

class ShaiXuanPositiveListener implements PositiveClickListener {

    final ResourcesMarketActivity activity;


    ShaiXuanPositiveListener(final ResourcesMarketActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPositiveClick(View view, ShaiXuanResult result) {

        // Each fragment gets the same pair in list order; result is read once per fragment, so
        // with no fragments it is never read.
        for (ResourceMarketContentFragment fragment : activity.getContentFragments()) {
            fragment.onXueKeJiaGeSelected(result.getXueKe(), result.getJiaGe());
        }
    }

}
