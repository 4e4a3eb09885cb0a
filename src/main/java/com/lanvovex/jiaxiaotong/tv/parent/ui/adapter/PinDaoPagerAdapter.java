/*
 * FragmentPagerAdapter that pages through a list of PinDaoFragment1_8 instances, one page for each
 * list entry, in list order. getItem returns the existing fragment at that position and does not
 * create one, so the page count and content follow the list given to the constructor.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoFragment1_8;

import java.util.ArrayList;
import java.util.List;

public class PinDaoPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor always replaces this initial list with its argument, which it keeps by
     * reference.
     */
    private List<PinDaoFragment1_8> fragments = new ArrayList<>();

    public PinDaoPagerAdapter(FragmentManager fm, List<PinDaoFragment1_8> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public PinDaoFragment1_8 getFragment(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
