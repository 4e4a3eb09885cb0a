/*
 * Binds the views of YuLanXueXiDanFragment for ButterKnife. Each required view is looked up by id
 * in the source, cast to the target field's type and stored in the matching field, and the
 * unbinder from createHolder is returned.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class YuLanXueXiDanFragment$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.YuLanXueXiDanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    XueXiDanFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    // findRequiredView fails with the given field description when the id is missing from the
    // inflated layout, so each of the five views must exist in it.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.kocla, "field 'kocla'");
    target.kocla = finder.castView(view, R.id.kocla, "field 'kocla'");
    view = finder.findRequiredView(source, R.id.miaosu, "field 'miaosu'");
    target.miaosu = finder.castView(view, R.id.miaosu, "field 'miaosu'");
    view = finder.findRequiredView(source, R.id.tv_yulan_notice, "field 'tv_yulan_notice'");
    target.tv_yulan_notice = finder.castView(view, R.id.tv_yulan_notice, "field 'tv_yulan_notice'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a different unbinder for the same target.
   */
  protected XueXiDanFragmentUnbinder<T> createHolder(T target) {
    return new XueXiDanFragmentUnbinder<>(target);
  }
}
