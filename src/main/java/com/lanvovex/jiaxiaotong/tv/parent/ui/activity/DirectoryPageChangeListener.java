/*
 * Keeps the activity's two tab buttons in step with the ViewPager. Selecting page 0 checks the
 * directory tab, and any other page checks the resource tab.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;

class DirectoryPageChangeListener implements ViewPager.OnPageChangeListener {
    final DirectoryActivity activity;

    DirectoryPageChangeListener(DirectoryActivity activity) {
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
        // Any page after the first, not just page 1, maps to the resource tab.
        if (position == 0) {
            this.activity.directory.setChecked(true);
        } else {
            this.activity.resource.setChecked(true);
        }

    }
}
