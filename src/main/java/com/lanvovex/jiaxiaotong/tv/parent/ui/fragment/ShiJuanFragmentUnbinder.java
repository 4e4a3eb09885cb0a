package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class ShiJuanFragmentUnbinder<T extends ShiJuanOtherFragment_bak> implements Unbinder {
    private T target;

    protected ShiJuanFragmentUnbinder(T target) {
      this.target = target;
    }
  }
