/*
 * Relays focus gains and losses on a bound MyResourcesActivity view to onFocusChanged. The view
 * and the flag go along untouched, so the activity can react per view and per direction.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MyResourcesFocusListener2 implements View.OnFocusChangeListener {
  final MyResourcesActivity$$ViewBinder viewBinder;

  final MyResourcesActivity activity;

  MyResourcesFocusListener2(MyResourcesActivity$$ViewBinder viewBinder,
                            MyResourcesActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onFocusChanged(view, hasFocus);
  }
}
