/*
 * When run, this passes the stored uid of a departed user to removeRemoteView to take its remote
 * view away.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class UserLeaveRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  @Override public void run() {
    activity.removeRemoteView(uid);
  }

  UserLeaveRunnable(LiveRoomActivity activity, int uid) {
    this.activity = activity;
    this.uid = uid;
  }
}
