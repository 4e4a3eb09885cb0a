package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class PingLunCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PingLunCardView> implements Unbinder {
  private T target;

  protected PingLunCardViewUnbinder(T target) {
    this.target = target;
  }
}
