/*
 * Click handler that moves the activity's calendar fragment forward one page. calendarFragment
 * must be set before any click arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class TimetableSecondClickListener implements View.OnClickListener {
  final TimetableActivity activity;

  TimetableSecondClickListener(final TimetableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.calendarFragment.moveToNextPage();
  }
}
