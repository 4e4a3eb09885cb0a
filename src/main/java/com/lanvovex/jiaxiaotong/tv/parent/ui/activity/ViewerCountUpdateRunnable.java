/*
 * Writes offlineCount into stuCountText as plain decimal text; for example, 12 shows as "12".
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class ViewerCountUpdateRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    activity.stuCountText.setText(String.valueOf(activity.offlineCount));
  }

  ViewerCountUpdateRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
