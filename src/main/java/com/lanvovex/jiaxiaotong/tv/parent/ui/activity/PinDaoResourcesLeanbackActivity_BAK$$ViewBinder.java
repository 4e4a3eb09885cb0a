/*
 * Binds the PinDaoResourcesLeanbackActivity_BAK layout's views to the activity's fields and
 * attaches a click listener to the search button. bind resolves each required view by id in
 * source, casts it into the target field, and returns an unbinder holding the search view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoResourcesLeanbackBakSearchClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoResourcesLeanbackBakUnbinder;

public class PinDaoResourcesLeanbackActivity_BAK$$ViewBinder<T extends PinDaoResourcesLeanbackActivity_BAK> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so that the search view can be kept on it.
    PinDaoResourcesLeanbackBakUnbinder<T> unbinder = createUnbinder(target);
    target.left = finder.castView(finder.findRequiredView(source, R.id.left, "field 'left'"), R.id.left, "field 'left'");
    View view;
    // Only a click listener is attached here. The description names the field and onSearchClick
    // for the failure message.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    unbinder.view = view;
    view.setOnClickListener(new PinDaoResourcesLeanbackBakSearchClickListener(this, target));
    target.iv_image = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    return unbinder;
  }

  protected PinDaoResourcesLeanbackBakUnbinder<T> createUnbinder(T target) {
    return new PinDaoResourcesLeanbackBakUnbinder<T>(target);
  }
}
