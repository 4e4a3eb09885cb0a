/*
 * Drops its holder reference on the first unbind; a second call throws IllegalStateException
 * because the target is already null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import butterknife.Unbinder;

public class LeiMuHolderUnbinder<T extends LeiMuHolder> implements Unbinder {
  private T target;

  protected LeiMuHolderUnbinder(T target) {
    this.target = target;
  }

  @Override public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target = null;
  }
}
