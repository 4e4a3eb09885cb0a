/*
 * Positive-button handler for the not-purchased live course dialog. It opens LiveBuyNoticeActitivy
 * and passes along the fragment's selected bean.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LiveBuyNoticeActitivy;

class LiveBuyNoticeClickListener implements DialogInterface.OnClickListener {
    final LiveRoomInfoSubscriber subscriber;

    LiveBuyNoticeClickListener(LiveRoomInfoSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent((Context) subscriber.fragment.listener, LiveBuyNoticeActitivy.class);
        // selectedBean is read at click time, not when the dialog was built, so changing the
        // selection in between changes what is sent.
        intent.putExtra("agrs_live_order", subscriber.fragment.selectedBean);
        subscriber.fragment.startActivity(intent);
    }
}
