/*
 * Binds four views from the fragment's inflated layout into its pager, counter, description and
 * notice fields, looking each up by resource id as a required view and casting it to the field's
 * type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class YuLanShiJuanFragment$$ViewBinder<T extends YuLanShiJuanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and is returned to the caller once all four fields
    // are assigned.
    YuLanShiJuanUnbinder<T> unbinder = createUnbinder(target);
    target.mViewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    target.kocla = finder.castView((View) finder.findRequiredView(source, R.id.kocla, "field 'kocla'"), R.id.kocla, "field 'kocla'");
    target.miaosu = finder.castView((View) finder.findRequiredView(source, R.id.miaosu, "field 'miaosu'"), R.id.miaosu, "field 'miaosu'");
    target.tv_yulan_notice = finder.castView((View) finder.findRequiredView(source, R.id.tv_yulan_notice, "field 'tv_yulan_notice'"), R.id.tv_yulan_notice, "field 'tv_yulan_notice'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return a different unbinder for the same
   * target.
   */
  protected YuLanShiJuanUnbinder<T> createUnbinder(T target) {
    return new YuLanShiJuanUnbinder<>(target);
  }
}
