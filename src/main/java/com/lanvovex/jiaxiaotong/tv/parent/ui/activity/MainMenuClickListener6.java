/*
 * Relays a debounced click from a bound MainActivity view to onMenuClick. The clicked view is
 * passed through so the activity can identify the item.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MainMenuClickListener6 extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;

  final MainActivity activity;

  MainMenuClickListener6(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMenuClick(view);
  }
}
