/*
 * Dismiss handler that calls unsubscribeAlipayPay and then unsubscribeWechatPay, covering both
 * subscribers the pay listeners store, however the dialog is closed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class PayDialogDismissListener implements DialogInterface.OnDismissListener {
  final ResourcesMarketDetailActivity activity;

  PayDialogDismissListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.activity.unsubscribeAlipayPay();
    this.activity.unsubscribeWechatPay();
  }
}
