/*
 * Splits a day's course list into pages of three and creates a CourseFragment for each slice. It
 * also remembers the fragment the pager currently shows, so callers can reach it through
 * getCurrentFragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseFragment;

import java.util.ArrayList;

/**
 * 每天课程pager适配器
 *
 */
public class CoursePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> beans;
    /**
     * A float so the division in getCount is not truncated before Math.ceil.
     */
    private float pageSize = 3;
    private CourseFragment currentFragment;

    public CoursePagerAdapter(FragmentManager fm,
            ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> beans) {
        super(fm);
        this.beans = beans;
    }

    public CourseFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override public int getCount() {
        // Example: 7 courses give ceil(7 / 3.0) = 3 pages; an empty list gives 0.
        return (int) Math.ceil(beans.size() / pageSize);
    }

    @Override public Fragment getItem(int position) {
        int fromIndex = (int) (position * pageSize);
        int toIndex = (int) (fromIndex + pageSize);
        // Clamps the last page. For 7 courses, page 2 gets fromIndex 6 and toIndex 9, and since 10
        // > 7 toIndex becomes 7.
        if (toIndex + 1 > beans.size()) {
            toIndex = beans.size();
        }
        // Copies the slice into a new ArrayList, so the fragment does not hold a subList view over
        // the adapter's list.
        return CourseFragment.newInstance(new ArrayList<>(beans.subList(fromIndex, toIndex)));
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        return (CourseFragment) super.instantiateItem(container, position);
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager treats as primary; getCurrentFragment returns null until the
        // pager first calls this.
        currentFragment = (CourseFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
