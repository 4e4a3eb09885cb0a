/*
 * Extends the base binding with the required photo view for DataAdapter.ImageHolder, returning the
 * image-holder unbinder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class DataAdapter$ImageHolder$$ViewBinder<T extends DataAdapter.ImageHolder> extends DataAdapter$BaseHolder$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds because the base bind calls this class's createUnbinder, which returns an
    // ImageHolderUnbinder.
    ImageHolderUnbinder unbinder = (ImageHolderUnbinder)super.bind(finder, target, source);
    target.photo = finder.castView((View)finder.findRequiredView(source, com.lanvovex.jiaxiaotong.hd.parent.R.id.photo, "field \'photo\'"), com.lanvovex.jiaxiaotong.hd.parent.R.id.photo, "field \'photo\'");
    return unbinder;
  }

  @Override
  protected ImageHolderUnbinder<T> createUnbinder(T target) {
    return new ImageHolderUnbinder(target);
  }
}
