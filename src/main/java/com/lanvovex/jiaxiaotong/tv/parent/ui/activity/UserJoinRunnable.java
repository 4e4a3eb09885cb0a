/*
 * When run, this passes the stored uid of a joined user to renderRemoteUi to draw its remote UI.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class UserJoinRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  @Override public void run() {
    activity.renderRemoteUi(uid);
  }

  UserJoinRunnable(LiveRoomActivity activity, int uid) {
    this.activity = activity;
    this.uid = uid;
  }
}
