/*
 * Wires LivingActivity's views and handlers once its layout is set. Each required view is found by
 * id, cast to its field type and assigned on the target. The three tab containers also get
 * listener objects built from this binder and the target. The container views are stored on an
 * unbinder made by createUnbinder, which bind returns to the caller. The description strings
 * passed to the finder name the field and handler methods, and the finder uses them in the error
 * it raises when a view is missing or has the wrong type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;

public class LivingActivity$$ViewBinder<T extends LivingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each container view can be recorded on it as binding
    // proceeds.
    LivingActivityUnbinder<T> unbinder = createUnbinder(target);
    //noinspection ConstantConditions
    View view;
    // One local view is reused for each container so it can be cast, stored on the unbinder and
    // given listeners in turn.
    view = (View) finder.findRequiredView(source, R.id.ll_living, "field 'll_living' and method 'onLivingFocus'");
    target.ll_living = (LinearLayout) finder.castView(view, R.id.ll_living, "field 'll_living'");
    unbinder.livingView = view;
    view.setOnFocusChangeListener(
        new LivingFocusListener(this, target)
    );
    target.tv_living = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_living, "field 'tv_living'"), R.id.tv_living, "field 'tv_living'"));
    view = (View) finder.findRequiredView(source, R.id.ll_going_to_living, "field 'll_going_to_living' and method 'onGoingLivingFocus'");
    target.ll_going_to_living = (LinearLayout) finder.castView(view, R.id.ll_going_to_living, "field 'll_going_to_living'");
    unbinder.goingLivingView = view;

    view.setOnFocusChangeListener(
        new GoingLivingFocusListener(this, target)
    );
    target.tv_going_to_living = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_going_to_living, "field 'tv_going_to_living'"), R.id.tv_going_to_living, "field 'tv_going_to_living'"));
    view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'll_search', method 'onSearchClick', and method 'onSearchFocus'");
    target.ll_search = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'll_search'");
    unbinder.searchView = view;
    // The search container is the only one here that gets both a click listener and a focus
    // listener.
    view.setOnClickListener(
        new SearchClickListener(this, target)
    );
    view.setOnFocusChangeListener(
        new SearchFocusListener(this, target)
    );
    target.tv_search = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'"));
    target.activity_living = (CustomLinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.activity_living, "field 'activity_living'"), R.id.activity_living, "field 'activity_living'"));
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can supply a different unbinder.
   */
  protected  LivingActivityUnbinder<T> createUnbinder(T target) {
    return new LivingActivityUnbinder<>(target);
  }
}
