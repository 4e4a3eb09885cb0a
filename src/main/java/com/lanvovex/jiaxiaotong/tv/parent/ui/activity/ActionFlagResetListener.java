/*
 * Dialog dismiss listener that sets the live room activity's cameraErrorShown flag back to false
 * whenever the dialog it is attached to closes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ActionFlagResetListener implements DialogInterface.OnDismissListener {
  final LiveRoomActivity activity;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    activity.cameraErrorShown = false;
  }

  ActionFlagResetListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
