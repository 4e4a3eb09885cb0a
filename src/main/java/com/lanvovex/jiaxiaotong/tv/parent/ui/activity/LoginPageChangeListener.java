/*
 * Hides the soft keyboard through KeyboardUtil whenever the login ViewPager selects page 0; the
 * scroll-state and scroll-progress callbacks are intentionally left empty.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;

class LoginPageChangeListener implements ViewPager.OnPageChangeListener {
    final LoginActivity activity;

    LoginPageChangeListener(LoginActivity activity) {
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
        // Any other selected position leaves the keyboard as it is.
        if (position == 0) {
            KeyboardUtil.hideKeyboard(activity);
        }
    }
}
