/*
 * Delivers the QR result of an Alipay request started by QrPayPresenter.startQrPay to whatever
 * QrPayView the presenter holds at delivery time.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;

import rx.Subscriber;

class AlipayQrSubscriber extends Subscriber<QRPayResult> {
    final QrPayPresenter presenter;

    AlipayQrSubscriber(QrPayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is looked up again on each callback; when it is null, the result is dropped and the
     * loading state is left unchanged.
     */
    public void handleAlipayQr(final QRPayResult qrCode) {
        if (presenter.getQrPayView() != null) {
            presenter.getQrPayView().showLoading(false);
            presenter.getQrPayView().onQrCodeReady(qrCode);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getQrPayView() != null) {
            presenter.getQrPayView().showLoading(false);
            presenter.getQrPayView().onQrError(e);
        }
    }

    @Override
    public void onNext(QRPayResult qrCode) {
        handleAlipayQr(qrCode);
    }
}
