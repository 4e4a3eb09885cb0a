/*
 * Extends BaseView with QR payment callbacks: a QRPayResult when the code is ready and on status
 * checks, with a separate error callback for each.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;

public interface QrPayView extends BaseView {
    void onQrCodeReady(QRPayResult qrPayResult);

    void onQrPayStatus(QRPayResult qrPayResult);

    void onQrError(Throwable throwable);

    void onQrQueryError(Throwable throwable);
}
