/*
 * Pages a ViewPager through 200 months, each page a CalendarViewFragment built for its year and
 * month, with the lunar and selectable flags fixed at construction. Months are counted as a single
 * index, 12 × year + month − 1, starting 100 months before the current one, so the current month
 * sits at position 100. setPrimaryItem keeps the visible fragment for getCurrentFragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CalendarViewFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    private CalendarViewFragment currentFragment;
    private int currentMonthIndex = 12 * CurrentDateHelper.getYear() + CurrentDateHelper.getMonth() - 1;
    private int startMonthIndex = currentMonthIndex - 100;
    private boolean showLunar;
    private boolean selectable;

    public int getYear(int position) {
        // Divides the month index back out; e.g. index 23 gives year 1, and getMonth gives 23 % 12
        // + 1 = 12.
        return (startMonthIndex + position) / 12;
    }

    public CalendarViewFragment getCurrentFragment(){
        // Null until the pager first calls setPrimaryItem.
        return currentFragment;
    }

    public int getMonth(int position) {
        return (startMonthIndex + position) % 12 + 1;
    }

    public CalendarPagerAdapter(FragmentManager fm, boolean showLunar, boolean selectable) {
        super(fm);
        this.showLunar = showLunar;
        this.selectable = selectable;
    }

    @Override
    public int getCount() {
        return 200;
    }

    @Override
    public Fragment getItem(int position) {
        return CalendarViewFragment.newInstance(getYear(position), getMonth(position), showLunar, selectable, position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (CalendarViewFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
