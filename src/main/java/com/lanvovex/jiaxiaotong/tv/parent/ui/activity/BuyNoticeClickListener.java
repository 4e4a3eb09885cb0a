/*
 * Opens the purchase notice screen for the current live order when clicked, keeping the live room
 * open underneath.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.view.View;

class BuyNoticeClickListener
implements View.OnClickListener {
    final LiveRoomActivity activity;

    BuyNoticeClickListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LiveBuyNoticeActitivy.class);
        // The order travels under the extra key "agrs_live_order", which the notice screen must
        // read with the same spelling.
        intent.putExtra("agrs_live_order", this.activity.liveInfo);
        this.activity.startActivity(intent);
    }
}
