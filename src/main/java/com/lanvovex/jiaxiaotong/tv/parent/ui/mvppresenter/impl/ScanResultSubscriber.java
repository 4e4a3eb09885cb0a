/*
 * Handles one poll that asks whether the phone has scanned the QR code, and picks the next step.
 * On a scan it stores the phone id as the presenter's qrToken and moves on to checkQrScan. An
 * expired record shows the server's message, and no scan yet calls checkQrLogin. Errors are only
 * printed, and both errors and any other status lead to no further call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiSaoMaEntity;

import rx.Subscriber;

class ScanResultSubscriber extends Subscriber<Object> {
    final QRLoginPresenter presenter;

    ScanResultSubscriber(QRLoginPresenter presenter) {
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
        DianShiLunXunShouJiSaoMaEntity result = (DianShiLunXunShouJiSaoMaEntity) o;
        handleScanEntity(result);
    }

    public void handleScanEntity(DianShiLunXunShouJiSaoMaEntity result) {
        if (result.isScaned()) {
            // The scan-succeeded text is shown through onLoginFailed.
            presenter.view.onLoginFailed(presenter.getContext().getResources().getString(R.string.qrcode_scan_succeed));
            // qrToken is updated before checkQrScan runs.
            presenter.qrToken = result.getShouJiId();
            presenter.checkQrScan();
        } else if (result.isRecordExpired()) {
            presenter.view.onMessage(result.getMessage());
        } else if (result.noScan()) {
            presenter.checkQrLogin();
        }
    }
}
