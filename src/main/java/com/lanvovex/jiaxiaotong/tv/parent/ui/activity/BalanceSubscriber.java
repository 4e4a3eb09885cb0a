/*
 * Handles the balance query result for the purchase activity and hides the progress bar first on
 * both result and error. On code "1", a balance that covers the price shows the deduction dialog.
 * A balance that does not shows the full payment screen with the balance part, the remaining
 * third-party amount and WeChat preselected. Any other code toasts the server message and closes
 * the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import rx.Subscriber;

/**
 * 查询余额订阅
 */
class BalanceSubscriber extends Subscriber {
  final LiveBuyActivity activity;

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    e.printStackTrace();

    activity.progressBar.setVisibility(View.GONE);
  }

  @Override public void onNext(Object o) {
    handleBalance((YuEResult) o);
  }

  BalanceSubscriber(LiveBuyActivity activity) {
    this.activity = activity;
  }

  public void handleBalance(YuEResult result) {

    activity.progressBar.setVisibility(View.GONE);
    if ("1".equals(result.getCode())) {
      // Float.parseFloat throws NumberFormatException when the amount text is not numeric; for
      // example "12.5" gives 12.5.
      activity.balance = Float.parseFloat(result.getKeYongJinE());

      if (activity.hasEnoughBalance(activity.balance, activity.price)) {
        activity.dialogLayout.setVisibility(View.VISIBLE);
        String msg = "将从你的余额中扣取￥" + activity.price;
        activity.messageText.setText(msg);
        // skipTransition is false on this path and true on the other, and the activity reads it
        // later.
        activity.skipTransition = false;
      } else {
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.rootLayout.setBackgroundResource(R.drawable.bg_main);

        activity.balancePayText.setText("￥" + activity.balance);
        activity.payAmount = FloatCalculator.subtract2(activity.price, activity.balance);// 计算剩余需要支付的金额
        activity.thirdPayText.setText("￥" + activity.payAmount);
        activity.wechatButton.setChecked(true);
        activity.skipTransition = true;
      }
    } else {
      ToastUtils.show(activity, result.getMessage());
      activity.finish();
    }
  }
}
