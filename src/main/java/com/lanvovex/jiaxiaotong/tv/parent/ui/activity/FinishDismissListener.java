/*
 * Closes the live room activity as soon as the dialog carrying this listener is dismissed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class FinishDismissListener implements DialogInterface.OnDismissListener {
  final LiveRoomActivity activity;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    activity.finish();
  }

  FinishDismissListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
