/*
 * Shows offlineCount in stuCountText as a decimal string; for example, 3 becomes "3".
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class ViewerCountRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    activity.stuCountText.setText(String.valueOf(activity.offlineCount));
  }

  ViewerCountRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
