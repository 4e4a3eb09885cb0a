/*
 * Receives the QR code bitmap from an RxJava stream, shows it on the presenter's view, and only
 * then calls registerQrCode. An error is printed and forwarded to the same view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.graphics.Bitmap;

import rx.Subscriber;

class QrBitmapSubscriber extends Subscriber<Bitmap> {
    final QRLoginPresenter presenter;

    QrBitmapSubscriber(QRLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.onError(e);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        presenter.view.showCaptcha(bitmap);
        presenter.registerQrCode();
    }
}
