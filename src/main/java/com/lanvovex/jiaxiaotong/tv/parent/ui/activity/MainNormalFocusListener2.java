/*
 * Forwards focus changes on a bound view to MainActivity.onNormalFocusChanged. The view and
 * hasFocus go along unchanged, so one handler covers both gaining and losing focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MainNormalFocusListener2 implements View.OnFocusChangeListener {
  final MainActivity$$ViewBinder viewBinder;

  final MainActivity activity;

  MainNormalFocusListener2(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onNormalFocusChanged(view, hasFocus);
  }
}
