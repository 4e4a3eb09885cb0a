/*
 * Order-result handler that stores a successful result's ShangWuDingDanId as alipayOrderId, which
 * PayDialogCancelListener needs before starting the Alibaba flow; a failed result only shows its
 * message and leaves the id unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayOrderListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

class PayDialogConfirmListener implements PayOrderListener {
  final ResourcesMarketDetailActivity activity;

  PayDialogConfirmListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPayOrder(PayResult result) {
    if (result.isSucceed())
      this.activity.alipayOrderId = result.getShangWuDingDanId();
    else
      ToastUtils.show(this.activity, result.getMessage());
  }
}
