/*
 * Chapter pager listener: each page selection writes a "current/total" counter into kocla, or
 * hides kocla when the adapter is empty. On scroll-state changes it calls showProgressDialog while
 * bottomEdgeEffect is still animating.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.view.View;

class PageIndicatorListener implements OnPageChangeListener {

    final YuLanXueXiDanFragment fragment;

    PageIndicatorListener(YuLanXueXiDanFragment f) { this.fragment = f; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.chapterAdapter.getCount() > 0) {
            // position starts at 0, so the second of five pages shows "2/5".
            String str6 = (position + 1) + "/" + fragment.chapterAdapter.getCount();
            fragment.kocla.setText(str6);
            fragment.kocla.setVisibility(View.VISIBLE);
        } else {
            fragment.kocla.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (fragment.bottomEdgeEffect != null && !fragment.bottomEdgeEffect.isFinished()) {
            // The first argument is true only when countPages() is above 2; the second is the
            // adapter's page count.
            fragment.showProgressDialog(fragment.chapterAdapter.countPages() > 2, fragment.chapterAdapter.getCount());
        }
    }
}
