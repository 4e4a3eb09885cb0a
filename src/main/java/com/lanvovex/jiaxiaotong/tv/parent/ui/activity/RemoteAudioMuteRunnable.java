/*
 * Routes an audio mute change by uid: a uid passing isValidUid goes to teacherMute, and every
 * other uid goes to the student container.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

/**
 * 关闭／开启指定用户的音频
 */
class RemoteAudioMuteRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  final boolean mute;

  @Override public void run() {

    // 老师
    if (activity.isValidUid(uid)) {
      activity.teacherMute.muteAudio(mute);
      // 同学
    } else {
      activity.stuViewContainer.muteAudio(uid, mute);
    }
  }

  RemoteAudioMuteRunnable(LiveRoomActivity activity, int uid, boolean mute) {
    this.activity = activity;
    this.uid = uid;
    this.mute = mute;
  }
}
