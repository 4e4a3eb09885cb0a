/*
 * Supplies two login pages to a ViewPager, QR code at index 0 and account entry at index 1, from a
 * fragment list built once in the constructor.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LoginAccountFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LoginQRCodeFragment;

import java.util.ArrayList;
import java.util.List;

final class LoginPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments;

    LoginPagerAdapter(FragmentManager fm, boolean showTitle) {
        super(fm);
        fragments = new ArrayList<Fragment>();
        fragments.add(LoginQRCodeFragment.newInstance(showTitle));
        fragments.add(LoginAccountFragment.newInstance(showTitle));
    }

    /**
     * Casts by index, so it depends on the constructor's order; swapping the two add calls would
     * cause a ClassCastException here.
     */
    public void updateLocation(double latitude, double longitude) {
        ((LoginQRCodeFragment) fragments.get(0)).setLocation(latitude, longitude);
        ((LoginAccountFragment) fragments.get(1)).setLocation(latitude, longitude);
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match the two fragments added in the constructor.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "扫码登录";
        }
        return "输入登录";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // existing pages are destroyed and fetched again through getItem.
        return POSITION_NONE;
    }
}
