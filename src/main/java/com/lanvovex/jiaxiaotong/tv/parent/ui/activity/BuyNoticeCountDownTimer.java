/*
 * Replaces the live room with the purchase notice screen once its countdown expires.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;

class BuyNoticeCountDownTimer
extends CountDownTimer {
    final LiveRoomActivity activity;

    BuyNoticeCountDownTimer(LiveRoomActivity liveRoomActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = liveRoomActivity;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this.activity, LiveBuyNoticeActitivy.class);
        intent.putExtra("agrs_live_order", this.activity.liveInfo);
        this.activity.startActivity(intent);
        // Finishing after startActivity removes the live room from the back stack, unlike the
        // click path in BuyNoticeClickListener.
        this.activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
