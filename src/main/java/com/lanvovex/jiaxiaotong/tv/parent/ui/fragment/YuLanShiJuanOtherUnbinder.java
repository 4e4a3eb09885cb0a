/*
 * Unbinder that only drops its fragment reference; calling unbind a second time throws
 * IllegalStateException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class YuLanShiJuanOtherUnbinder<T extends YuLanShiJuanOtherFragment> implements Unbinder {
  private T target;

  protected YuLanShiJuanOtherUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
