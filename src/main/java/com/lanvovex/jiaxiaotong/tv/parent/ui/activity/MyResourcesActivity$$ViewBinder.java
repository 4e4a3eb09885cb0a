/*
 * Binds the MyResourcesActivity layout to its activity with ButterKnife. bind finds each required
 * view by id in the source, casts it into the matching field of the target, then attaches click
 * and focus listeners to four menu views. The unbinder is created first so each menu view can be
 * recorded in it as it is wired.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyResourcesActivity$$ViewBinder<T extends MyResourcesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so the menu views below have somewhere to be stored.
    MyResourcesUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description in its message if the id is absent, so
    // each of these ids must exist in the activity's layout.
    target.header_container = finder.castView(finder.findRequiredView(source, R.id.header_container, "field 'header_container'"), R.id.header_container, "field 'header_container'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    target.content_container = finder.castView(finder.findRequiredView(source, R.id.content_container, "field 'content_container'"), R.id.content_container, "field 'content_container'");
    // The container id fills the field customFrameLayout, so field names and ids need not match.
    target.customFrameLayout = finder.castView(finder.findRequiredView(source, R.id.container, "field 'customFrameLayout'"), R.id.container, "field 'customFrameLayout'");
    target.tv_search = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
    target.tv_shaixuan = finder.castView(finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tv_shaixuan'"), R.id.tv_shaixuan, "field 'tv_shaixuan'");
    target.tv_biaoqian = finder.castView(finder.findRequiredView(source, R.id.tv_biaoqian, "field 'tv_biaoqian'"), R.id.tv_biaoqian, "field 'tv_biaoqian'");
    target.tv_mulu = finder.castView(finder.findRequiredView(source, R.id.tv_mulu, "field 'tv_mulu'"), R.id.tv_mulu, "field 'tv_mulu'");
    View view;
    // One description covers both listener methods because both are attached to the same view.
    view = finder.findRequiredView(source, R.id.search, "method 'onMenuClick' and method 'onFocusChanged'");
    // The search view goes in secondView and the filter view in firstView. Each slot must keep the
    // view its listeners were set on.
    unbinder.secondView = view;
    // Each menu view gets its own numbered listener classes, each built with this binder and the
    // target.
    view.setOnClickListener(new MyResourcesMenuClickListener(this, target));
    view.setOnFocusChangeListener(new MyResourcesFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.filter, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.firstView = view;
    view.setOnClickListener(new MyResourcesMenuClickListener2(this, target));
    view.setOnFocusChangeListener(new MyResourcesFocusListener2(this, target));
    view = finder.findRequiredView(source, R.id.tag, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.thirdView = view;
    view.setOnClickListener(new MyResourcesMenuClickListener3(this, target));
    view.setOnFocusChangeListener(new MyResourcesFocusListener3(this, target));
    view = finder.findRequiredView(source, R.id.folder, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.fourthView = view;
    view.setOnClickListener(new MyResourcesMenuClickListener4(this, target));
    view.setOnFocusChangeListener(new MyResourcesFocusListener4(this, target));
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected MyResourcesUnbinder<T> createUnbinder(T target) {
    return new MyResourcesUnbinder<T>(target);
  }
}
