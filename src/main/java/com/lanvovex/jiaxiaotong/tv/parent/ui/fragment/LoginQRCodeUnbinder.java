/*
 * ButterKnife unbinder that releases LoginQRCodeFragment's QR image and expired-notice view
 * references.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LoginQRCodeUnbinder<T extends LoginQRCodeFragment> implements Unbinder {
    View qrDownloadButton;
    View switchButton;
    private T target;

    protected LoginQRCodeUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Guards a second unbind, which finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iv_qrcode = null;
        target.tv_qrcode_expired = null;
        target = null;
    }
}
