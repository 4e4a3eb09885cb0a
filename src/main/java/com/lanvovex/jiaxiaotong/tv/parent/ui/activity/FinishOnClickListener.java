/*
 * Ends the live room activity when the dialog's button is clicked, whichever button it is.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class FinishOnClickListener
implements DialogInterface.OnClickListener {
    final LiveRoomActivity activity;

    FinishOnClickListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
