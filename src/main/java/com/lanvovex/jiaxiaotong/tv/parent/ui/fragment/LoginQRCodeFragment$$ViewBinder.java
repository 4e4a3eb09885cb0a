/*
 * Binds the QR-login layout to a LoginQRCodeFragment. The bind method assigns the QR image and the
 * expiry text by id, then keeps the download and switch buttons on the unbinder with listeners
 * holding this binder and the target. Every lookup is required, so a layout missing any of these
 * four ids makes bind fail instead of leaving a field null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LoginQRCodeFragment$$ViewBinder<T extends LoginQRCodeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    LoginQRCodeUnbinder<T> unbinder = createUnbinder(target);
    target.iv_qrcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'"), R.id.iv_qrcode, "field 'iv_qrcode'");
    target.tv_qrcode_expired = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qrcode_expired, "field 'tv_qrcode_expired'"), R.id.tv_qrcode_expired, "field 'tv_qrcode_expired'");
    unbinder.qrDownloadButton = (View) finder.findRequiredView(source, R.id.btn_qrcode_download_2, "method 'onQRDownLoadClick'");
    unbinder.qrDownloadButton.setOnClickListener(new QRDownloadClickListener(this, target));
    unbinder.switchButton = (View) finder.findRequiredView(source, R.id.btn_switch, "method 'onSwitchClick'");
    unbinder.switchButton.setOnClickListener(new LoginQRSwitchClickListener(this, target));
    return unbinder;
  }

  protected LoginQRCodeUnbinder<T> createUnbinder(T target) {
    return new LoginQRCodeUnbinder<>(target);
  }
}
