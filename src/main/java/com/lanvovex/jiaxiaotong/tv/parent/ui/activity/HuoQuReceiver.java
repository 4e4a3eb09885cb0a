/*
 * Broadcast receiver that, for any intent it receives, calls performClick on the activity's huoqu
 * view, so a broadcast runs the same click path as pressing it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HuoQuReceiver extends BroadcastReceiver {
    final ResourcesMarketDetailActivity activity;

    HuoQuReceiver(ResourcesMarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.huoqu.performClick();
    }
}
