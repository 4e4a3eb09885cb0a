/*
 * Debounced click listener that forwards the clicked view to
 * ViewHistoryLeanbackActivity.onClearClick. The activity decides what clearing does.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewHistoryClearClickListener extends DebouncingOnClickListener {
  final ViewHistoryLeanbackActivity$$ViewBinder viewBinder;

  final ViewHistoryLeanbackActivity activity;

  ViewHistoryClearClickListener(final ViewHistoryLeanbackActivity$$ViewBinder viewBinder,
      final ViewHistoryLeanbackActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClearClick(view);
  }
}
