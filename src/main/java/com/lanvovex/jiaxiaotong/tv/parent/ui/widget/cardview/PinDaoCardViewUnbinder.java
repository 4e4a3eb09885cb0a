/*
 * Clears every view field that the PinDaoCardView binder set, then the target, so a second unbind
 * finds no target and throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class PinDaoCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PinDaoCardView> implements Unbinder {
  private T target;

  protected PinDaoCardViewUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLayout = null;
        target.mTitle = null;
        target.mIcon = null;
        target.item_view = null;
        target.cover = null;
        target = null;
    }
}
