/*
 * Has the same body as DirectorySwitchClickListener. Each debounced click goes to
 * DirectoryActivity.onSwitch, which must tell the bound views apart by the view passed in.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectorySwitchClickListener2 extends DebouncingOnClickListener {
  final DirectoryActivity$$ViewBinder viewBinder;

  final DirectoryActivity activity;

  DirectorySwitchClickListener2(final DirectoryActivity$$ViewBinder viewBinder,
      final DirectoryActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onSwitch(view);
  }
}
