/*
 * Shows the first fragment of LivingActivity when a class purchase succeeds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BuyClassSucceedReceiver
extends BroadcastReceiver {
    final LivingActivity activity;

    BuyClassSucceedReceiver(LivingActivity livingActivity) {
        this.activity = livingActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is compared first, so an intent without an action does not throw; other
        // actions are ignored.
        if ("broadcast_buy_class_succeed".equals(intent.getAction())) {
            this.activity.showFragment(0);
        }
    }
}
