/*
 * Supplies a fixed two-page pager for one course. Page 0 is the course information fragment and
 * page 1 the courseware fragment, and both are built from the bean given to the constructor.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseDetailInfoFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseKeJianFragment;

/**
 * 课程详情pager 适配器
 *
 */
public class CourseDetailPagerAdapter extends FragmentStatePagerAdapter {

    private WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean bean;

    public CourseDetailPagerAdapter(FragmentManager fm, WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean bean) {
        super(fm);
        this.bean = bean;
    }

    @Override public int getCount() {
        // Fixed at two pages; getItem and getPageTitle treat any position other than 0 as the
        // second page.
        return 2;
    }

    @Override public Fragment getItem(int position) {
        return position == 0 ? CourseDetailInfoFragment.newInstance(bean) : CourseKeJianFragment.newInstance(bean);
    }

    @Override public CharSequence getPageTitle(int position) {
        // The titles read "course info" for page 0 and "related courseware" for every other
        // position.
        return position == 0 ? "课程信息" : "相关课件";
    }
}
