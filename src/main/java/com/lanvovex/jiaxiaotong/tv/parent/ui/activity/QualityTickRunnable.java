/*
 * Raises txQuality and rxQuality by one each, capped at 6, then sends an empty message to the
 * activity's handler; for example, 5 becomes 6 and 6 stays 6.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class QualityTickRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    if (activity.txQuality < 6) {
      activity.txQuality++;
    }

    if (activity.rxQuality < 6) {
      activity.rxQuality++;
    }

    activity.handler.sendMessage(activity.handler.obtainMessage());
  }

  QualityTickRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
