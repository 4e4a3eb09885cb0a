/*
 * A ViewPager whose window-focus and setFocusable overrides only call through to the superclass,
 * so it handles focus and paging just as ViewPager does.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class FocusDisableViewPager extends ViewPager {

    public FocusDisableViewPager(Context context) {
        super(context);
    }

    public FocusDisableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
    }
}
