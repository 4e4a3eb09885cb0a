/*
 * Clears all eight view fields that the ResourceCardView binder set, then the target, so a
 * repeated unbind throws IllegalStateException instead of clearing twice.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class ResourceCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.ResourceCardView> implements Unbinder {
  private T target;

  protected ResourceCardViewUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rl_xiazai_jiage = null;
        target.mLayout = null;
        target.top = null;
        target.huoqu = null;
        target.jiage = null;
        target.content = null;
        target.image = null;
        target.item_view = null;
        target = null;
    }
}
