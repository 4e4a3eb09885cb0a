/*
 * Click handler built on ButterKnife's DebouncingOnClickListener that forwards each accepted
 * click's view to YuLanJiaoAnFragment.onOpen; the binder is stored alongside the fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

class YuLanJiaoAnClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YuLanJiaoAnFragment$$ViewBinder binder;
  final YuLanJiaoAnFragment fragment;

  YuLanJiaoAnClickListener(YuLanJiaoAnFragment$$ViewBinder binder, YuLanJiaoAnFragment fragment) {
      this.binder= binder;
      this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onOpen(view);
  }
}
