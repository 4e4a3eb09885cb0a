/*
 * Attaches the three views the channel pager screen needs (viewpager, fragment_container and
 * indicator) to the activity's fields. It looks each required id up in the source and casts it to
 * the field's type, then returns an unbinder made for that target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoViewPagerActivity$$ViewBinder<T extends PinDaoViewPagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected, so a subclass can
    // supply its own unbinder.
    PinDaoViewPagerUnbinder<T> unbinder = createUnbinder(target);
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.fragment_container = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragment_container'"), R.id.fragment_container, "field 'fragment_container'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    return unbinder;
  }

  protected PinDaoViewPagerUnbinder<T> createUnbinder(T target) {
    return new PinDaoViewPagerUnbinder<>(target);
  }
}
