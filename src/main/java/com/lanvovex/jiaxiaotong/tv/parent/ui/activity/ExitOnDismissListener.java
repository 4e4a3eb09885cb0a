/*
 * Ends the live room activity whenever the dialog it is attached to is dismissed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ExitOnDismissListener
implements DialogInterface.OnDismissListener {
    final LiveRoomActivity activity;

    ExitOnDismissListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
