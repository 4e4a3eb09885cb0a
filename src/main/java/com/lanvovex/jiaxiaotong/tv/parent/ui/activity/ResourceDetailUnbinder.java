package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class ResourceDetailUnbinder<T extends ResourcesMarketDetailActivity> implements Unbinder {
  View yuLanView;

  View xiangQingView;

  View pingLunView;

  View tabView;

  private T target;

  protected ResourceDetailUnbinder(T target) {
    this.target = target;
  }
}
