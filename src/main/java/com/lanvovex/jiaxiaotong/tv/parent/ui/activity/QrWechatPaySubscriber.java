/*
 * Handles WeChat QR payment status results for the purchase activity, checking states in order so
 * the first match wins. Success completes the purchase and closes the screen. Failure or not-paid
 * requests payment again with the same order number and reload flag. Cancelled, closed and refund
 * states show the server message, and customer-paying changes nothing. Errors are only printed,
 * and results arriving after the activity starts finishing are dropped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

import rx.Subscriber;

/**
 * wechat subscriber
 */
class QrWechatPaySubscriber extends Subscriber {
  final LiveBuyActivity activity;

  final boolean forceReload;

  final String orderNo;

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override public void onNext(Object o) {
    // A non-QRPayResult item throws ClassCastException at this cast.
    handlePayResult((QRPayResult) o);
  }

  QrWechatPaySubscriber(LiveBuyActivity activity, boolean forceReload, String orderNo) {
    this.activity = activity;
    this.forceReload = forceReload;
    this.orderNo = orderNo;
  }

  public void handlePayResult(QRPayResult result) {

    if (activity.isFinishing()) return;

    if (result.isSucceed()) {// 付款成功，关闭支付界面
      activity.onPurchaseSuccess();
      activity.finish();
    } else if (result.isFailed()) {// 支付失败，重新发起请求
      activity.requestPayment(forceReload,orderNo);
    } else if (result.isWechatCustomerPaying()) {// 微信等待客户支付，保持二维码状态
    } else if (result.isWechatNotPay()) {// 微信未支付，重新发起二维码支付
      activity.requestPayment(forceReload,orderNo);
    } else if (result.isWechatPayCancled()) {// 微信支付被取消，提示错误信息
      new ConfirmDialogBuilder(activity).setMessage(result.getMessage()).build().show();
    } else if (result.isWechatPayClosed()) {// 微信二维码已关闭，提示错误信息
      new ConfirmDialogBuilder(activity).setMessage(result.getMessage()).build().show();
    } else if (result.isWechatZhuanruTuiKuang()) {// 微信转入退款，提示错误信息
      new ConfirmDialogBuilder(activity).setMessage(result.getMessage()).build().show();
    }
  }
}
