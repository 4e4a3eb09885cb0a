/*
 * Focus handler that relays a tab view and its focus flag to onFocusChanged, shared with
 * PingLunFocusListener, so the activity reacts per view on gain and loss.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class XiangQingFocusListener implements View.OnFocusChangeListener {
  final ResourcesMarketDetailActivity$$ViewBinder binder;
  final ResourcesMarketDetailActivity activity;

  XiangQingFocusListener(ResourcesMarketDetailActivity$$ViewBinder binder, ResourcesMarketDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChanged(view,hasFocus);
  }
}
