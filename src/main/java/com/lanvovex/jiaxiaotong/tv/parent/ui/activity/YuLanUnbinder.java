/*
 * Releases YuLanActivity's binding by nulling its fl_yulan field and the target. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class YuLanUnbinder<T extends YuLanActivity> implements Unbinder {
  private T target;

  protected YuLanUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.fl_yulan = null;
        target = null;
    }
}
