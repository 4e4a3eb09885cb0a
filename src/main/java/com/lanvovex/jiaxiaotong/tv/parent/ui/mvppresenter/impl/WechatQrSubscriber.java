/*
 * Delivers the WeChat QR result from QrPayPresenter.startQrPay to the presenter's current
 * QrPayView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;

import rx.Subscriber;

class WechatQrSubscriber extends Subscriber<QRPayResult> {
    final QrPayPresenter presenter;

    WechatQrSubscriber(QrPayPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading is cleared whenever a view exists, but onQrPayStatus is called only for a non-null
     * result, so a null item leaves the view with no status. The Alipay path uses onQrCodeReady
     * instead.
     */
    public void handleWechatQr(final QRPayResult qrCode) {
        if (presenter.getQrPayView() != null) {
            presenter.getQrPayView().showLoading(false);
            if (qrCode != null) {
                presenter.getQrPayView().onQrPayStatus(qrCode);
            }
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
            presenter.getQrPayView().onQrQueryError(e);
        }
    }

    @Override
    public void onNext(QRPayResult qrCode) {
        handleWechatQr(qrCode);
    }
}
