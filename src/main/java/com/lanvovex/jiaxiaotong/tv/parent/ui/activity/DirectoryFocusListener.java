/*
 * Forwards each focus change to DirectoryActivity.onFocusChanged with the view and focus flag
 * unchanged. The activity decides how to react.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class DirectoryFocusListener implements View.OnFocusChangeListener {
  final DirectoryActivity$$ViewBinder viewBinder;

  final DirectoryActivity activity;

  DirectoryFocusListener(final DirectoryActivity$$ViewBinder viewBinder,
      final DirectoryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChanged(view, hasFocus);
  }
}
