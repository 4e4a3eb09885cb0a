/*
 * When run, this redraws the live room's network bars through updateNetworkBars and does nothing
 * else.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class QualityRefreshRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    activity.updateNetworkBars();
  }

  QualityRefreshRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
