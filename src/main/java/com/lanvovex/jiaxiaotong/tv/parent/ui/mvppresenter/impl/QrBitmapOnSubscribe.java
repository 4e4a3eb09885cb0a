/*
 * When subscribed, encodes a text payload into a QR bitmap of the given pixel size and emits it
 * once before completing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

import rx.Observable;
import rx.Subscriber;

class QrBitmapOnSubscribe implements Observable.OnSubscribe {
    final QRLoginPresenter outer;
    final String content;
    final int size;

    QrBitmapOnSubscribe(QRLoginPresenter outer, String content, int size) {
        this.outer = outer;
        this.content = content;
        this.size = size;
    }

    public void encodeQrBitmap(Subscriber<? super Bitmap> subscriber) {
        try {

            // Encoding uses the library's default hints; both the content and the size come from
            // the constructor.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(content, size,
                    EncodingHandler.DEFAULT_HINTS);
            subscriber.onNext(qrCodeBitmap);
            subscriber.onCompleted();
        } catch (WriterException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    @Override
    public void call(Object t) {
        encodeQrBitmap((Subscriber<? super Bitmap>) t);
    }
}
