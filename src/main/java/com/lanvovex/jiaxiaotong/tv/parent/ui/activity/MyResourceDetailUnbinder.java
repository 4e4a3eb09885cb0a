/*
 * Clears the view fields that MyResourceDetailActivity's bindings filled, then drops the target. A
 * second unbind call therefore throws IllegalStateException instead of running twice.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class MyResourceDetailUnbinder<T extends MyResourceDetailActivity> implements Unbinder {
  private T target;

  protected MyResourceDetailUnbinder( T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rootview = null;
        target.fragment_left = null;
        target.ll_divider = null;
        target.iv_divider = null;
        target.fragment_right = null;
        target = null;
    }
}
