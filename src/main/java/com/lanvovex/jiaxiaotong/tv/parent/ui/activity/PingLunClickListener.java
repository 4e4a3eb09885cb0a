/*
 * Debounced click handler for a ResourcesMarketDetailActivity tab view; it sends the view to
 * onTabClick, which XiangQingClickListener also calls, so the activity tells tabs apart by view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PingLunClickListener extends DebouncingOnClickListener {
  final ResourcesMarketDetailActivity$$ViewBinder binder;
  final ResourcesMarketDetailActivity activity;

  PingLunClickListener(ResourcesMarketDetailActivity$$ViewBinder binder, ResourcesMarketDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onTabClick(view);
  }
}
