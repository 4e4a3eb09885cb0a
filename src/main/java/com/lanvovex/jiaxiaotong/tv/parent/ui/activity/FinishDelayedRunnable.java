/*
 * Runs the delayed finish posted by BuySucceedReceiver, closing that receiver's notice activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class FinishDelayedRunnable implements Runnable {
  final BuySucceedReceiver receiver;

  @Override public void run() {
    receiver.activity.finish();
  }

  FinishDelayedRunnable(BuySucceedReceiver receiver) {
    this.receiver = receiver;
  }
}
