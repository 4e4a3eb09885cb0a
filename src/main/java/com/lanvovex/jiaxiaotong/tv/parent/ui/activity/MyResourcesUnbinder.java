package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class MyResourcesUnbinder<T extends MyResourcesActivity> implements Unbinder {
  private T target;

  View firstView;

  View secondView;

  View thirdView;

  View fourthView;

  protected MyResourcesUnbinder(T target) {
    this.target = target;
  }
}
