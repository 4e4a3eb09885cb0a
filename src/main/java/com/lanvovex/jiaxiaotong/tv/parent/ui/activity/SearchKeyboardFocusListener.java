/*
 * Forwards each focus gain or loss on a keyboard view to SearchLeanbackActivity.onKeyBoardFocused
 * with the view and flag. Focus handling stays in the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class SearchKeyboardFocusListener implements View.OnFocusChangeListener {
  final SearchLeanbackActivity$$ViewBinder viewBinder;

  final SearchLeanbackActivity activity;

  SearchKeyboardFocusListener(final SearchLeanbackActivity$$ViewBinder viewBinder,
      final SearchLeanbackActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onKeyBoardFocused(view, hasFocus);
  }
}
