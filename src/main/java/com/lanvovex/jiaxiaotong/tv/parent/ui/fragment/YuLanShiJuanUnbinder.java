/*
 * Unbinder that nulls the fragment's four bound view fields, then its own reference, so a repeated
 * unbind throws IllegalStateException instead of touching views.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class YuLanShiJuanUnbinder<T extends YuLanShiJuanFragment> implements Unbinder {
  private T target;

  protected YuLanShiJuanUnbinder(T target) {
    this.target = target;
  }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mViewpager = null;
        target.kocla = null;
        target.miaosu = null;
        target.tv_yulan_notice = null;
        target = null;
    }
}
