/*
 * Debounced click handler that passes the clicked view to onYuLanClick as a Button, using
 * Butterknife's Finder.castParam so a view of another type fails with an error naming doClick and
 * onYuLanClick rather than a bare cast error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class YuLanClickListener extends DebouncingOnClickListener {
  final ResourcesMarketDetailActivity$$ViewBinder binder;
  final ResourcesMarketDetailActivity activity;
  final Finder finder;

  YuLanClickListener(ResourcesMarketDetailActivity$$ViewBinder binder, ResourcesMarketDetailActivity activity, Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    this.activity.onYuLanClick((Button) finder.castParam(view, "doClick", 0, "onYuLanClick", 0));
  }
}
