/*
 * Alipay subscriber used by startQrPayWithView: it makes the same loading-off and
 * onQrCodeReady/onQrError calls as AlipayQrSubscriber, but on a QrPayView fixed at construction
 * instead of the presenter's current one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;

import rx.Subscriber;

class AlipayQrViewSubscriber extends Subscriber<QRPayResult> {
    final QrPayPresenter presenter;
    final QrPayView view;

    AlipayQrViewSubscriber(QrPayPresenter presenter, QrPayView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * The view is dereferenced without a check, so it must be non-null when this subscriber is
     * built.
     */
    public void handleAlipayQrView(final QRPayResult qrCode) {
        view.showLoading(false);
        view.onQrCodeReady(qrCode);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        view.showLoading(false);
        view.onQrError(e);
    }

    @Override
    public void onNext(QRPayResult qrCode) {
        handleAlipayQrView(qrCode);
    }
}
