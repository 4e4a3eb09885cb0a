/*
 * Mirrors ViewPager page changes onto the owning activity's indicator; scroll progress and scroll
 * state changes are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final PinDaoViewPagerActivity activity;

    IndicatorPageListener(PinDaoViewPagerActivity activity) {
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
        // The page index is checked unchanged, so indicator entry i must stand for page i.
        activity.indicator.check(position);
    }
}
