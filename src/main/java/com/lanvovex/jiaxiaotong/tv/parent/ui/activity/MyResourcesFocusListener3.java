/*
 * Passes focus changes on a bound MyResourcesActivity view to onFocusChanged. The activity
 * receives the view and hasFocus as is and decides what gaining or losing focus means.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MyResourcesFocusListener3 implements View.OnFocusChangeListener {
  final MyResourcesActivity$$ViewBinder viewBinder;

  final MyResourcesActivity activity;

  MyResourcesFocusListener3(MyResourcesActivity$$ViewBinder viewBinder,
                            MyResourcesActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onFocusChanged(view, hasFocus);
  }
}
