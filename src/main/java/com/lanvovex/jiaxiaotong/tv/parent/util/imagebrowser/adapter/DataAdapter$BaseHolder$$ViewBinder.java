/*
 * ButterKnife-style binder for DataAdapter.BaseHolder. It looks up the required profile and name
 * views in the source, assigns them to the holder, and returns an unbinder that clears them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class DataAdapter$BaseHolder$$ViewBinder<T extends DataAdapter.BaseHolder> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder comes from createUnbinder, which subclasses override so that this base bind
    // returns their own unbinder type.
    HolderUnbinder<T> unbinder = this.createUnbinder(target);
    target.profile = finder.castView((View)finder.findRequiredView(source, com.lanvovex.jiaxiaotong.hd.parent.R.id.profile, "field \'profile\'"), com.lanvovex.jiaxiaotong.hd.parent.R.id.profile, "field \'profile\'");
    target.name = finder.castView((View)finder.findRequiredView(source, com.lanvovex.jiaxiaotong.hd.parent.R.id.name, "field \'name\'"), com.lanvovex.jiaxiaotong.hd.parent.R.id.name, "field \'name\'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder(target);
  }
}
