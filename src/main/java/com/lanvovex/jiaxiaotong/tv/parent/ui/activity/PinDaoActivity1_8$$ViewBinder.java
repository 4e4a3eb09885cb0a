/*
 * Connects PinDaoActivity1_8's fields to views in its layout using ButterKnife's Finder. Each
 * findRequiredView call fails when its id is missing from the source, and each castView call fails
 * when the view has a different type, so a layout change breaks binding at once. The search button
 * is the only view that also gets a click listener. It is also recorded on the returned unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;

public class PinDaoActivity1_8$$ViewBinder<T extends PinDaoActivity1_8> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created from the target before any field is set and is returned once all
    // fields are assigned.
    PinDaoActivityUnbinder<T> unbinder = createHolder(target);

    target.left = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.left, "field 'left'"), R.id.left, "field 'left'");
    // The description string names both the field and the onSearchClick method, because this view
    // serves both.
    View view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClick'");
    target.search = (Button) finder.castView(view, R.id.search, "field 'search'");
    // Keeps the search view on the unbinder so the unbinder can reach it later.
    unbinder.searchView = view;
    // Clicks are routed through PinDaoActivitySearchClickListener, which receives this binder and
    // the target.
    view.setOnClickListener(new PinDaoActivitySearchClickListener(this, target));
    target.iv_image = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'");
    target.name = (TextView) finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.content = (TextView) finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.tv_price = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.tv_deadtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_deadtime, "field 'tv_deadtime'"), R.id.tv_deadtime, "field 'tv_deadtime'");
    target.btn_buy = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'"), R.id.btn_buy, "field 'btn_buy'");
    target.recyclerview = (RecyclerViewTV) finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.btn_pre = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_pre, "field 'btn_pre'"), R.id.btn_pre, "field 'btn_pre'");
    target.btn_next = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'"), R.id.btn_next, "field 'btn_next'");
    target.tv_page_indicator = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_page_indicator, "field 'tv_page_indicator'"), R.id.tv_page_indicator, "field 'tv_page_indicator'");
    target.ll_buttom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_buttom, "field 'll_buttom'"), R.id.ll_buttom, "field 'll_buttom'");
    target.tv_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.mRootView = (CustomLinearLayout) finder.castView(finder.findRequiredView(source, R.id.rootview, "field 'mRootView'"), R.id.rootview, "field 'mRootView'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected PinDaoActivityUnbinder<T> createHolder(T target) {
    return new PinDaoActivityUnbinder<>(target);
  }
}
