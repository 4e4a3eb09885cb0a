/*
 * Binds PinDaoHolder's mTitle, mIcon and item_view fields to the views with ids title, image and
 * item_view in the source, casting each to its field's type, and returns an unbinder for the
 * holder. Every lookup is required, so a layout lacking any of the three ids fails at binding, and
 * a view whose type does not match its field fails the cast.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoHolder$$ViewBinder<T extends PinDaoHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    PinDaoHolderUnbinder<T> unbinder = createUnbinder(target);
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mIcon = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'mIcon'"), R.id.image, "field 'mIcon'");
    target.item_view = finder.castView((View) finder.findRequiredView(source, R.id.item_view, "field 'item_view'"), R.id.item_view, "field 'item_view'");
    return unbinder;
  }

  protected PinDaoHolderUnbinder<T> createUnbinder(T target) {
    return new PinDaoHolderUnbinder<>(target);
  }
}
