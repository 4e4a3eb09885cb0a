/*
 * Finishes the live room activity whenever the dialog it is attached to is dismissed, by any
 * means.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ExitDismissListener implements DialogInterface.OnDismissListener {
  final LiveRoomActivity activity;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    activity.finish();
  }

  ExitDismissListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
