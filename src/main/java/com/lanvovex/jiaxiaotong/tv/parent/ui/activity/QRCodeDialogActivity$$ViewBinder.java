/*
 * Connects a QRCodeDialogActivity to its layout: bind finds the body layout and the image view by
 * id in the source, casts them and stores them in the activity's fields. It then returns the
 * unbinder made by createUnbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class QRCodeDialogActivity$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.activity.QRCodeDialogActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    QRCodeDialogActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain both views.
    target.ll_body = finder.castView((View) finder.findRequiredView(source, R.id.ll_body, "field 'll_body'"), R.id.ll_body, "field 'll_body'");
    target.iv_image = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'");
    return unbinder;
  }

  protected QRCodeDialogActivityUnbinder<T> createUnbinder(T target) {
    return new QRCodeDialogActivityUnbinder<T>(target);
  }
}
