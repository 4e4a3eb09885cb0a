/*
 * Forwards a debounced click on a bound MyResourcesActivity view to onMenuClick. The ButterKnife
 * base class ignores repeat clicks in the same frame, and the view tells which item fired.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class MyResourcesMenuClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MyResourcesActivity$$ViewBinder viewBinder;

  final MyResourcesActivity activity;

  MyResourcesMenuClickListener(MyResourcesActivity$$ViewBinder viewBinder,
                               MyResourcesActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMenuClick(view);
  }
}
