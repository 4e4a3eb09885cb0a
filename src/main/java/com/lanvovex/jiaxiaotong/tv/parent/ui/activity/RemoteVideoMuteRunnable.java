/*
 * Routes a video mute change by uid: a uid passing isValidUid goes to teacherMute, and every other
 * uid goes to the student container.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

/**
 * 关闭／开启指定用户的视频
 */
class RemoteVideoMuteRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  final boolean mute;

  @Override public void run() {

    // 老师
    if (activity.isValidUid(uid)) {
      activity.teacherMute.muteVedio(mute);
      // 同学
    } else {
      activity.stuViewContainer.muteVedio(uid, mute);
    }
  }

  RemoteVideoMuteRunnable(LiveRoomActivity activity, int uid, boolean mute) {
    this.activity = activity;
    this.uid = uid;
    this.mute = mute;
  }
}
