/*
 * On any broadcast it receives, shows a time-limit dialog over PlayerActivity: confirming sends a
 * broadcast and finishes the activity through ConfirmClickListener, and cancelling finishes it
 * through CancelListener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialogBuilder;

class TimeLimitReceiver extends BroadcastReceiver {

    final PlayerActivity activity;

    TimeLimitReceiver(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeLimitDialog dialog = new TimeLimitDialogBuilder(context).setConfirmListener(new ConfirmClickListener(this)).build();
        dialog.show();
        // The cancel listener is attached right after show, before any later cancel of the dialog.
        dialog.setOnCancelListener(new CancelListener(this));
    }

}
