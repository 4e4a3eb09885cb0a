/*
 * Looks up the seven views of a PingLunCardView by id in the source and casts each to its field's
 * declared type, including the app's own RatingBar for the rating field. Every lookup is required,
 * so a missing id or a view of the wrong type makes bind throw, naming the field in the message.
 * The unbinder comes from createUnbinder, which stays overridable so a subclass binder can return
 * its own unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PingLunCardView$$ViewBinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PingLunCardView> implements butterknife.internal.ViewBinder<T> {


  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PingLunCardViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content_container, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.content_container, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.score, "field 'scoreTextView'");
    target.scoreTextView = finder.castView(view, R.id.score, "field 'scoreTextView'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    return unbinder;
  }

  protected PingLunCardViewUnbinder<T> createUnbinder(T target) {
    return new PingLunCardViewUnbinder<T>(target);
  }
}
