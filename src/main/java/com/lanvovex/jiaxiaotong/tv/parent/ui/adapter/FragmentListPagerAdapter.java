/*
 * Pager over a list of fragments that the caller fills with addFragment and empties with
 * clearFragments.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public void clearFragments() {
        // Only empties the list; the pager sees the change after the caller calls
        // notifyDataSetChanged.
        fragments.clear();
    }

    public void addFragment(Fragment f) {
        fragments.add(f);
    }

    @Override public int getCount() {
        return fragments.size();
    }

    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //fragment刷新
    @Override public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on each notifyDataSetChanged,
        // so a replaced list shows its new fragments.
        return POSITION_NONE;
    }

    //标题为页面序号
    @Override public CharSequence getPageTitle(int position) {
        return "" + position;
    }
}
