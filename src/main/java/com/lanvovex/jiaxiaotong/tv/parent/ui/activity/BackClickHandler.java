/*
 * Adapts the dialog BackListener callback to a ResourcesMarketActivity, which it holds for the
 * listener's whole lifetime.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BackListener;

class BackClickHandler implements BackListener {


    final ResourcesMarketActivity activity;

    BackClickHandler(final ResourcesMarketActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBackClick(View view) {
    }

}
