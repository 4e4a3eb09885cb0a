/*
 * Debounced click listener that routes a click to LoginQRCodeFragment.onQRDownLoadClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QRDownloadClickListener extends DebouncingOnClickListener {
    final LoginQRCodeFragment$$ViewBinder binder;
    final LoginQRCodeFragment fragment;

    QRDownloadClickListener(LoginQRCodeFragment$$ViewBinder binder, LoginQRCodeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class drops repeat clicks in quick succession before this forward runs.
     */
    @Override
    public void doClick(View view) {
        fragment.onQRDownLoadClick(view);
    }
}
