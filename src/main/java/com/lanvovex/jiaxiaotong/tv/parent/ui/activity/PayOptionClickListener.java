/*
 * Keeps a single selection among the payment option views: the clicked view sets payType, gets the
 * checked icon and becomes selectedView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;

/**
 * 支付方式选项点击事件
 */
class PayOptionClickListener implements View.OnClickListener {
  final LiveBuyNoticeActitivy activity;

  PayOptionClickListener(LiveBuyNoticeActitivy actitivy) {
    activity = actitivy;
  }

  @Override public void onClick(View view) {

    // Only rl_1 gives payType 0; any other clicked id gives 1.
    switch (view.getId()) {
      case R.id.rl_1:
        activity.payType = 0;
        break;
      default:
        activity.payType = 1;
        break;
    }

    // Clicking the view that is already selected skips this reset and just marks it again.
    if (activity.selectedView!=null && activity.selectedView!=view) {
      activity.selectedView.setSelected(false);
      activity.selectedView.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_normal);
    }
    activity.selectedView = view;
    view.setSelected(true);
    view.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_checked);
  }
}
