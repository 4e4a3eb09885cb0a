/*
 * Handles the server's reply to QR registration. Success or an already existing record continues
 * to checkQrLogin, while the error and fault cases show the server's message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiShengChengErWeiMaResult;

import rx.Subscriber;

class QrStatusSubscriber extends Subscriber {
    final QRLoginPresenter outer;

    QrStatusSubscriber(QRLoginPresenter outer) {
        super();
        this.outer = outer;
    }


    public void onQrResult(DianShiShengChengErWeiMaResult t) {
        // The flags are tested in this order and only the first true one acts; if none is set,
        // nothing happens.
        if (t.isSucceed()) {
            outer.checkQrLogin();
        } else if (t.isRecordExits()) {
            outer.checkQrLogin();
        } else if (t.isError()) {
            outer.view.onMessage(t.getMessage());
        } else if (t.isRecourdFault()) {
            outer.view.onMessage(t.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request is logged and then reported through the view's onRequestStart.
        e.printStackTrace();
        outer.view.onRequestStart();
    }

    @Override
    public void onNext(Object t) {
        onQrResult((DianShiShengChengErWeiMaResult) t);

    }
}
