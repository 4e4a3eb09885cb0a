/*
 * Debounced click handler for a search key view that routes to the shared onKeyBoardClick, so this
 * key differs from the others only through the view argument it carries.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyBoard12ClickListener extends DebouncingOnClickListener {
  final SearchLeanbackActivity$$ViewBinder binder;
  final SearchLeanbackActivity activity;

  KeyBoard12ClickListener(SearchLeanbackActivity$$ViewBinder binder, SearchLeanbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onKeyBoardClick(view);
  }
}
