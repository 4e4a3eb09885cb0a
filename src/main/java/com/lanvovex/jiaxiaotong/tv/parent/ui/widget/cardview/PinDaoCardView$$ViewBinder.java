/*
 * Binds the five view fields of a PinDaoCardView by finding each id in the source and casting it
 * to the field's declared type, then returns an unbinder that can clear them. Every lookup is
 * required, so a layout missing one of these ids, or holding a view of the wrong type, makes bind
 * throw with the quoted field name in the message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoCardView$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PinDaoCardView> implements butterknife.internal.ViewBinder<T> {


  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PinDaoCardViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content_container, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.content_container, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.image, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'item_view'");
    target.item_view = finder.castView(view, R.id.item_view, "field 'item_view'");
    view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
    // No cast is needed here because the cover field is declared as a plain View.
    target.cover = view;
    return unbinder;
  }

  protected PinDaoCardViewUnbinder<T> createUnbinder(T target) {
    return new PinDaoCardViewUnbinder<T>(target);
  }
}
