/*
 * Clears the activity's cameraErrorShown flag whenever the camera error dialog closes, whether by
 * a button, back key or any other dismissal, so the activity no longer treats that dialog as
 * showing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ClearBusyOnDismissListener
implements DialogInterface.OnDismissListener {
    final LiveRoomActivity activity;

    ClearBusyOnDismissListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.cameraErrorShown = false;
    }
}
