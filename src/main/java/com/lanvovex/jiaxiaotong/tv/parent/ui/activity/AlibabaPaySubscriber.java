/*
 * Receives QR payment status results from an Rx stream and drives the purchase activity from them,
 * checking states in order so the first match wins. Success completes the purchase and closes the
 * screen. Failure and waiting-for-customer both start a new payment request with the same order
 * number and reload flag. Business-done and expired show the server message in a confirm dialog.
 * Errors are only printed, and results that arrive after the activity starts finishing are
 * dropped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

import rx.Subscriber;

/**
 * Ali订阅
 */
class AlibabaPaySubscriber extends Subscriber {
  final LiveBuyActivity activity;

  final boolean forceReload;

  final String orderNo;

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override public void onNext(Object o) {
    // Each emitted item must be a QRPayResult; any other type throws ClassCastException at this
    // cast.
    handlePayResult((QRPayResult) o);
  }

  AlibabaPaySubscriber(LiveBuyActivity activity, boolean forceReload, String orderNo) {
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
    } else if (result.isAlibabaBusinessDone()) {// 阿里业务已处理，提示错误信息
      new ConfirmDialogBuilder(activity).setMessage(result.getMessage()).build().show();
    } else if (result.isAlibabaWaittingForCustomerPay()) {// 阿里用户未付款，重新发起二维码支付
      activity.requestPayment(forceReload,orderNo);
    } else if (result.isAlibabaExpired()) {// 阿里二维码超时，提示错误信息
      new ConfirmDialogBuilder(activity).setMessage(result.getMessage()).build().show();
    }
  }
}
