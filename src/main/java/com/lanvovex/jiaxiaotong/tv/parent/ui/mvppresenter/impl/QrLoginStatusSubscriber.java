/*
 * Handles one poll that asks whether the user confirmed the login on the phone after scanning. A
 * successful, agreed response shows loading and calls cancelQrLogin. A successful response that
 * was not agreed reports the QR-cancelled text through onLoginFailed. An expired code shows the
 * server's message, and a doNothing response calls checkQrScan again, so polling continues. Errors
 * are only printed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiDengLuEntity;

import rx.Subscriber;

class QrLoginStatusSubscriber extends Subscriber<Object> {
    final QRLoginPresenter presenter;

    QrLoginStatusSubscriber(QRLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(Object o) {
        DianShiLunXunShouJiDengLuEntity result = (DianShiLunXunShouJiDengLuEntity) o;
        handleLoginStatus(result);
    }

    public void handleLoginStatus(DianShiLunXunShouJiDengLuEntity result) {
        if (result.isSucceed()) {
            if (result.isAgreed()) {
                presenter.view.showLoading(true);
                presenter.cancelQrLogin();
            } else {
                presenter.view.onLoginFailed(presenter.getContext()
                        .getResources()
                        .getString(R.string.qrcode_cancled));
            }
        } else if (result.qrcodeExpired()) {
            presenter.view.onMessage(result.getMessage());
        } else if (result.doNothing()) {
            presenter.checkQrScan();
        }
    }
}
