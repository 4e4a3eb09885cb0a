/*
 * Unbinder for DirectoryCardView with no view fields to clear; unbind only drops the target and
 * throws IllegalStateException on a second call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class DirectoryCardViewUnbinder<T extends DirectoryCardView> implements Unbinder {
  private T target;

  protected DirectoryCardViewUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
