package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class MyResourceDetailUnbinder<T extends MyResourceDetailActivity> implements Unbinder {
  private T target;

  protected MyResourceDetailUnbinder( T target) {
    this.target = target;
  }
}
