/*
 * Nulls each of the seven view fields bound on a PingLunCardView before dropping the target; a
 * second unbind throws IllegalStateException because the target is already gone.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class PingLunCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PingLunCardView> implements Unbinder {
  private T target;

  protected PingLunCardViewUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLayout = null;
        target.avatar = null;
        target.name = null;
        target.time = null;
        target.content = null;
        target.scoreTextView = null;
        target.ratingbar = null;
        target = null;
    }
}
