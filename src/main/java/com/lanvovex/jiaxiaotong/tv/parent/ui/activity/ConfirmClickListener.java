/*
 * On confirm in the time-limit dialog, sends a broadcast with a fixed action string and then
 * finishes the PlayerActivity held by the receiver.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final TimeLimitReceiver receiver;

    ConfirmClickListener(final TimeLimitReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        receiver.activity.sendBroadcast(new Intent("huo_qu_shi_chang_shi_pin"));
        receiver.activity.finish();
    }
}
