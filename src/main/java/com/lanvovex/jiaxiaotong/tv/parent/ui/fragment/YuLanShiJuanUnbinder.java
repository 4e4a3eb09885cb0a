package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class YuLanShiJuanUnbinder<T extends YuLanShiJuanFragment> implements Unbinder {
  private T target;

  protected YuLanShiJuanUnbinder(T target) {
    this.target = target;
  }
}
