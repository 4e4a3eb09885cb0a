/*
 * Binds a MyShiJuanContentFragment's pager and counter: bind creates the unbinder via
 * createUnbinder, resolves mViewpager from id viewpager and kocla from id kocla, each required and
 * cast to its field type, and returns the unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyShiJuanContentFragment$$ViewBinder<T extends MyShiJuanContentFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyShiJuanUnbinder<T> unbinder = createUnbinder(target);
    target.mViewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    target.kocla = finder.castView(finder.findRequiredView(source, R.id.kocla, "field 'kocla'"), R.id.kocla, "field 'kocla'");
    return unbinder;
  }

  /** Creates the unbinder for the bound target. */
  protected MyShiJuanUnbinder<T> createUnbinder(T target) {
    return new MyShiJuanUnbinder<T>(target);
  }
}
