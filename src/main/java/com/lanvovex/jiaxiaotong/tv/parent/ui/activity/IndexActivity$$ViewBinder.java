/*
 * Binds IndexActivity's image field: bind finds the required iv_image view, casts it into the
 * target field, and returns an unbinder made by createUnbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IndexUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    return viewBinding;
  }

  protected IndexUnbinder<T> createUnbinder(T target) {
    return new IndexUnbinder<T>(target);
  }
}
