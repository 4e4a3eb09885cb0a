/*
 * Carries a callback id and its arguments to the thread that runs it, then hands them to
 * handleNativeEvent unless the activity is already finishing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class CallbackInvokeRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int callbackId;

  final Object[] args;

  @Override public void run() {
    if (activity.isFinishing()) return;
    activity.handleNativeEvent(callbackId, args);
  }

  CallbackInvokeRunnable(LiveRoomActivity activity, int callbackId, Object[] args) {
    this.activity = activity;
    this.callbackId = callbackId;
    this.args = args;
  }
}
