/*
 * Whenever its view gains or loses focus, this listener moves the activity's view pager to the
 * page it was built with. Any exception from the pager is printed and swallowed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class CourseDetailFocusListener implements View.OnFocusChangeListener {
  final CourseDetailActivity activity;

  final int position;

  CourseDetailFocusListener(final CourseDetailActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
      try {
          this.activity.viewPager.setCurrentItem(this.position);
      } catch (Exception e) {
          e.printStackTrace();
      }
  }
}
