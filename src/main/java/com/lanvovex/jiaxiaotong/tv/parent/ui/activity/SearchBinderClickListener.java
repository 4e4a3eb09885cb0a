/*
 * Debounced click listener that forwards the clicked view to
 * SearchLeanbackActivity.onKeyBoardClick. One activity method therefore handles keyboard clicks
 * from every view bound this way.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBinderClickListener extends DebouncingOnClickListener {
  final SearchLeanbackActivity$$ViewBinder viewBinder;

  final SearchLeanbackActivity activity;

  SearchBinderClickListener(final SearchLeanbackActivity$$ViewBinder viewBinder,
      final SearchLeanbackActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onKeyBoardClick(view);
  }
}
