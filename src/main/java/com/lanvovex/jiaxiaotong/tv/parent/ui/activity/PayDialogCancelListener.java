/*
 * Confirm callback that switches to the Alibaba QR flow: only when alipayOrderId has been set, by
 * PayDialogConfirmListener on success, does it start that flow, store its subscriber and then call
 * unsubscribeWechatPay; otherwise nothing happens.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.AlipayConfirmListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter.Type;

class PayDialogCancelListener implements AlipayConfirmListener {
  final ResourcesMarketDetailActivity activity;

  PayDialogCancelListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    if (this.activity.alipayOrderId != null) {
      this.activity.alipayPaySubscriber = this.activity.orderPresenter.startQrPay(Type.Alibaba, this.activity.alipayOrderId);
      this.activity.unsubscribeWechatPay();
    }
  }
}
