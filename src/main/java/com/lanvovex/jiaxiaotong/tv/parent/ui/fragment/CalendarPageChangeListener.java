/*
 * Calls CalendarViewPagerFragment.loadMonth with each newly selected page index. Scroll offsets
 * and scroll-state changes are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.viewpager.widget.ViewPager;

class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {
    final CalendarViewPagerFragment fragment;

    CalendarPageChangeListener(CalendarViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.loadMonth(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
