/*
 * Resets cameraErrorShown to false on dialog dismissal, which is the same effect as
 * ActionFlagResetListener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class SwitchFlagResetListener implements DialogInterface.OnDismissListener {
  final LiveRoomActivity activity;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    activity.cameraErrorShown = false;
  }

  SwitchFlagResetListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
