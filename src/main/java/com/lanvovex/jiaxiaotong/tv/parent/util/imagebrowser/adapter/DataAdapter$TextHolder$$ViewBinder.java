/*
 * Extends the base binding with the required text view for DataAdapter.TextHolder, returning the
 * text-holder unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class DataAdapter$TextHolder$$ViewBinder<T extends DataAdapter.TextHolder> extends DataAdapter$BaseHolder$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds because the base bind calls the overridden createUnbinder below, which
    // returns a TextHolderUnbinder.
    TextHolderUnbinder unbinder = (TextHolderUnbinder)super.bind(finder, target, source);
    target.text = finder.castView((View)finder.findRequiredView(source, com.lanvovex.jiaxiaotong.hd.parent.R.id.text, "field \'text\'"), com.lanvovex.jiaxiaotong.hd.parent.R.id.text, "field \'text\'");
    return unbinder;
  }

  @Override
  protected TextHolderUnbinder<T> createUnbinder(T target) {
    return new TextHolderUnbinder(target);
  }
}
