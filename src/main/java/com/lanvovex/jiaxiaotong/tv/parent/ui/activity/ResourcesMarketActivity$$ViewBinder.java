/*
 * Wires ResourcesMarketActivity to its layout. bind fills seven view fields by id. Then, for each
 * of the search, filter and paixu buttons, it stores the view in the unbinder and attaches a click
 * listener that calls onMenuClick and a focus listener that calls onFocusChanged. All three
 * buttons share those two handlers, which tell them apart by view id. A missing id makes
 * findRequiredView fail with the quoted description.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourcesMarketActivity$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ResourcesMarketActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ResourcesMarketActivityUnbinder<T> unbinder = createUnbinder(target);
    target.header_container = finder.castView((View) finder.findRequiredView(source, R.id.header_container, "field 'header_container'"), R.id.header_container, "field 'header_container'");
    target.indicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    target.content_container = finder.castView((View) finder.findRequiredView(source, R.id.content_container, "field 'content_container'"), R.id.content_container, "field 'content_container'");
    // The view with id container goes into the customFrameLayout field, so the field name differs
    // from the id.
    target.customFrameLayout = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'customFrameLayout'"), R.id.container, "field 'customFrameLayout'");
    target.tv_search = finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
    target.tv_shaixuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tv_shaixuan'"), R.id.tv_shaixuan, "field 'tv_shaixuan'");
    target.tv_paixu = finder.castView((View) finder.findRequiredView(source, R.id.tv_paixu, "field 'tv_paixu'"), R.id.tv_paixu, "field 'tv_paixu'");
    // The view is stored in the unbinder; the same local variable is then reused for the filter
    // and paixu buttons.
    View view = finder.findRequiredView(source, R.id.search, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.searchView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished,
    // so a rapid double press triggers onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // The flag tells whether focus was gained or lost, which lets the activity show or hide the
    // matching label.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.filter, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.paixu, "method 'onMenuClick' and method 'onFocusChanged'");
    unbinder.paixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    return unbinder;
  }

  protected ResourcesMarketActivityUnbinder<T> createUnbinder(T target) {
    return new ResourcesMarketActivityUnbinder<T>(target);
  }
}
