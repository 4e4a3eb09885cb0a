/*
 * Pay-result handler: on success it records the result's ShangWuDingDanId as wechatOrderId and
 * starts a Wechat QR payment through orderPresenter, keeping the returned subscriber in
 * wechatPaySubscriber; on failure it only toasts the result's message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayResultListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter.Type;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

class PayDialogAlipayListener implements PayResultListener {
  final ResourcesMarketDetailActivity activity;

  PayDialogAlipayListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPayResult(PayResult result) {
    if (result.isSucceed()) {
      // Stored before startQrPay so that PayDialogWechatListener, which does nothing while
      // wechatOrderId is null, can later start the Wechat flow again.
      this.activity.wechatOrderId = result.getShangWuDingDanId();
      this.activity.wechatPaySubscriber = this.activity.orderPresenter.startQrPay(Type.Wechat, this.activity.wechatOrderId);
    } else
      ToastUtils.show(this.activity, result.getMessage());
  }
}
