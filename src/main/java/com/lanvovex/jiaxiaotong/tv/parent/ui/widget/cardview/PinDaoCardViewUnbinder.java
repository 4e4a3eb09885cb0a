package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import butterknife.Unbinder;

public class PinDaoCardViewUnbinder<T extends com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PinDaoCardView> implements Unbinder {
  private T target;

  protected PinDaoCardViewUnbinder(T target) {
    this.target = target;
  }
}
