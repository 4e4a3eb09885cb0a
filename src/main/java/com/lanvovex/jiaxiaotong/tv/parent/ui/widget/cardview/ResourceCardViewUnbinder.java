package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class ResourceCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.ResourceCardView> implements Unbinder {
  private T target;

  protected ResourceCardViewUnbinder(T target) {
    this.target = target;
  }
}
