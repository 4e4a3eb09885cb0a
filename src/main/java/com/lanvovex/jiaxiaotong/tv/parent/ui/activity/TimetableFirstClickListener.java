/*
 * Click handler that moves the activity's calendar fragment back one page. calendarFragment must
 * be set before any click arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class TimetableFirstClickListener implements View.OnClickListener {
  final TimetableActivity activity;

  TimetableFirstClickListener(final TimetableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.calendarFragment.moveToPreviousPage();
  }
}
