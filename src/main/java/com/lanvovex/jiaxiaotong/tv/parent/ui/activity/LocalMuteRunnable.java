/*
 * Mutes the local audio stream and turns the speakerphone off, unless the live room is already
 * finishing. The engine is reached through both rtcEngine() and worker().getRtcEngine().
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class LocalMuteRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {

    if (activity.isFinishing()) return;// activity已关闭则不处理

    activity.rtcEngine().muteLocalAudioStream(true);// 连续调用两次muteLocalAudioStream
    activity.rtcEngine().muteLocalAudioStream(true);

    // 关闭扬声器
    activity.worker().getRtcEngine().setEnableSpeakerphone(false);
  }

  LocalMuteRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
