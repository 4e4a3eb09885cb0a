/*
 * On every message, this handler logs the current uid with the transmit and receive quality values
 * and redraws the network bars. It then posts the activity's refreshRunnable to run 2000 ms later.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.util.SignalLogger;

class NetQualityHandler extends Handler {
  final LiveRoomActivity activity;

  @Override public void handleMessage(Message message) {
    super.handleMessage(message);

    SignalLogger.logNative("[Native]updateNetQuality: uid=" + activity.uid + ", txQuality="+ activity.txQuality +", rxQuality="+ activity.rxQuality);
    activity.updateNetworkBars();
    activity.handler.postDelayed(activity.refreshRunnable, 2000);
  }

  NetQualityHandler(LiveRoomActivity activity) {
    super();
    this.activity = activity;
  }
}
