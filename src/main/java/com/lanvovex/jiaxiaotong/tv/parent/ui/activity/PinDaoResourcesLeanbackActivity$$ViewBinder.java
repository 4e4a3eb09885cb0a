/*
 * Binds the PinDaoResourcesLeanbackActivity layout's views to the activity's fields and attaches
 * click and focus-change listeners to the search button. bind finds each required view by id in
 * source, casts it into the target field, and returns an unbinder that holds the search view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoResourcesLeanbackFocusListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoResourcesLeanbackSearchClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoResourcesLeanbackUnbinder;

public class PinDaoResourcesLeanbackActivity$$ViewBinder<T extends PinDaoResourcesLeanbackActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that the search view can be stored on it directly after it is
    // found.
    PinDaoResourcesLeanbackUnbinder<T> unbinder = createUnbinder(target);
    target.left = finder.castView(finder.findRequiredView(source, R.id.left, "field 'left'"), R.id.left, "field 'left'");
    View view;
    // A single lookup feeds the search field and both listeners. The description names
    // onSearchClick and onSearchFocus and is reported if the id is absent.
    view = finder.findRequiredView(source, R.id.search, "field 'search', method 'onSearchClick', and method 'onSearchFocus'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    unbinder.view = view;
    // Each listener receives this binder and the target.
    view.setOnClickListener(new PinDaoResourcesLeanbackSearchClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoResourcesLeanbackFocusListener(this, target));
    target.iv_image = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    return unbinder;
  }

  protected PinDaoResourcesLeanbackUnbinder<T> createUnbinder(T target) {
    return new PinDaoResourcesLeanbackUnbinder<T>(target);
  }
}
