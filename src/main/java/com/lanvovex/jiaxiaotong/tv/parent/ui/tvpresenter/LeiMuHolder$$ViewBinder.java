/*
 * Finds the view with id tv_leimu in the source, assigns it to the holder's tv_leimu field, and
 * returns an unbinder for that holder. The lookup is required, so a layout without that id fails
 * at binding.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LeiMuHolder$$ViewBinder<T extends LeiMuHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    LeiMuHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tv_leimu = finder.castView((View) finder.findRequiredView(source, R.id.tv_leimu, "field 'tv_leimu'"), R.id.tv_leimu, "field 'tv_leimu'");
    return unbinder;
  }

  protected LeiMuHolderUnbinder<T> createUnbinder(T target) {
    return new LeiMuHolderUnbinder<>(target);
  }
}
