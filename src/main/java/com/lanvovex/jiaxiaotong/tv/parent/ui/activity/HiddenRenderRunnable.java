/*
 * Does the same walk as FitRenderRunnable, but remote views get render mode 2. Local video is set
 * to mode 1, then each stored remote view whose uid passes isValidUid and is still referenced is
 * switched.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import java.lang.ref.SoftReference;
import java.util.Map;

class HiddenRenderRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    activity.rtcEngine().setLocalRenderMode(1);
    for (Map.Entry entry : activity.surfaceViews.entrySet()) {
      SoftReference surfaceViewRef = (SoftReference) entry.getValue();
      Integer uid = (Integer) entry.getKey();
      if (activity.isValidUid(uid) && surfaceViewRef.get() != null) {
        activity.rtcEngine().setRemoteRenderMode(uid, 2);
      }
    }
  }

  HiddenRenderRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
