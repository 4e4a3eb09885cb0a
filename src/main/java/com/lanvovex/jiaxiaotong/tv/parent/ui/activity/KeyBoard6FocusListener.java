/*
 * Focus-change handler for a search key view that relays the view and hasFocus to
 * onKeyBoardFocused, the same target as the other KeyBoard focus listeners.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class KeyBoard6FocusListener implements View.OnFocusChangeListener {
  final SearchLeanbackActivity$$ViewBinder binder;
  final SearchLeanbackActivity activity;

  KeyBoard6FocusListener(SearchLeanbackActivity$$ViewBinder binder, SearchLeanbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onKeyBoardFocused(view,hasFocus);
  }
}
