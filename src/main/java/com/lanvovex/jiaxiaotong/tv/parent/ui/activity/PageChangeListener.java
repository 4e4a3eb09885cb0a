/*
 * Keeps the activity's rg_group in step with the ViewPager: when a page is selected, the rg_group
 * child at the same index is checked and given focus; scroll callbacks do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  final ResourcesMarketDetailActivity activity;

  PageChangeListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Relies on rg_group having a child at each page index; getChildAt returns null for an index
    // it lacks.
    this.activity.rg_group.check(this.activity.rg_group.getChildAt(position).getId());
    this.activity.rg_group.getChildAt(position).requestFocus();
  }
}
