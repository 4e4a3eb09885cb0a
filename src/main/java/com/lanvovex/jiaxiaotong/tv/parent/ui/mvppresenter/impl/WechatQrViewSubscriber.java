/*
 * WeChat subscriber for startQrPayWithView: it works like WechatQrSubscriber but reports to the
 * QrPayView passed in at construction.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;

import rx.Subscriber;

class WechatQrViewSubscriber extends Subscriber<QRPayResult> {
    final QrPayPresenter presenter;
    /**
     * Fixed for the life of the subscriber. Null is tolerated, in which case the callbacks do
     * nothing beyond printing errors.
     */
    final QrPayView view;

    WechatQrViewSubscriber(QrPayPresenter presenter, QrPayView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * A null qrCode still turns loading off but skips onQrPayStatus.
     */
    public void handleWechatQrView(final QRPayResult qrCode) {
        if (view != null) {
            view.showLoading(false);
            if (qrCode != null) {
                view.onQrPayStatus(qrCode);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (view != null) {
            view.showLoading(false);
            view.onQrQueryError(e);
        }
    }

    @Override
    public void onNext(QRPayResult qrCode) {
        handleWechatQrView(qrCode);
    }
}
