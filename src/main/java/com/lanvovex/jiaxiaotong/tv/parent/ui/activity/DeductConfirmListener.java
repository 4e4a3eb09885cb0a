/*
 * Dialog click handler that submits an order through the activity's orderPresenter for the id from
 * resourceEntity.getShiChangZiYuanId(), without checking which button was pressed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class DeductConfirmListener implements DialogInterface.OnClickListener {
  final ResourcesMarketDetailActivity activity;

  DeductConfirmListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.orderPresenter.submitOrder(this.activity.resourceEntity.getShiChangZiYuanId());
  }
}
