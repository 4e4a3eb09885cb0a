/*
 * Passes a debounced click on a bound MainActivity view to onMenuClick. The clicked view goes
 * along so the activity can tell which entry fired.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MainMenuClickListener8 extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity$$ViewBinder viewBinder;

  final MainActivity activity;

  MainMenuClickListener8(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMenuClick(view);
  }
}
