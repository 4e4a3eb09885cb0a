/*
 * Dialog button listener that finishes the live room activity for whichever button was pressed,
 * ignoring the which argument.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
  final LiveRoomActivity activity;

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    activity.finish();
  }

  ExitClickListener(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
