/*
 * Shows a long poor-network toast unless the quality value is 1 or 2; for example, 3 or 0 shows
 * it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.Toast;

class PoorNetworkToastRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int quality;

  @Override public void run() {
    if (quality != 1 && quality != 2) {
      Toast.makeText(activity, "网络较差", Toast.LENGTH_LONG).show();
    }
  }

  PoorNetworkToastRunnable(LiveRoomActivity activity, int quality) {
    this.activity = activity;
    this.quality = quality;
  }
}
