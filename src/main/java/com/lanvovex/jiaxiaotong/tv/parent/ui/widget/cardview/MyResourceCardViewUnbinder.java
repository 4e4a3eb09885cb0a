/*
 * Unbinder for MyResourceCardView with no view fields to clear: unbind forgets the target and
 * throws IllegalStateException if called again afterwards.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class MyResourceCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.MyResourceCardView> implements Unbinder {
  private T target;

  protected MyResourceCardViewUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
