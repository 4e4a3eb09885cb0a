/*
 * On the purchase-succeeded broadcast, this receiver uses the activity's handler to schedule
 * FinishDelayedRunnable, which closes the notice activity one second later; other actions are
 * ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 支付成功广播接收者
 */
class BuySucceedReceiver extends BroadcastReceiver {
  final LiveBuyNoticeActitivy activity;

  @Override public void onReceive(Context context, Intent intent) {
    if ("broadcast_buy_class_succeed".equals(intent.getAction())) {
      activity.handler.postDelayed(new FinishDelayedRunnable(this),1000);
    }
  }

  BuySucceedReceiver(LiveBuyNoticeActitivy actitivy) {
    activity = actitivy;
  }
}
