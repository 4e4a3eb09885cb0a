/*
 * Dismiss listener that sets the activity's networkWarnShown flag back to false when its dialog
 * closes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ShowingFlagResetListener implements DialogInterface.OnDismissListener {
  final LiveRoomActivity activity;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    activity.networkWarnShown = false;
  }

  ShowingFlagResetListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
