/*
 * Switches the MyResourcesActivity page whenever the radio group's checked button changes. The new
 * checked id is passed straight to switchFragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.RadioGroup;

class MyResourcesCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final MyResourcesActivity activity;

  MyResourcesCheckedChangeListener(MyResourcesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // 切换页面
    activity.switchFragment(checkedId);
  }
}
