/*
 * Moves focus to the first child of the pager adapter's first fragment when run. It needs the
 * adapter to already hold a fragment at index 0.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoPagerAdapter;

class PinDaoViewPagerSelectRunnable implements Runnable {
    final PinDaoViewPagerActivity activity;
    final PinDaoPagerAdapter adapter;

    PinDaoViewPagerSelectRunnable(PinDaoViewPagerActivity activity, PinDaoPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.getFragment(0).focusFirstChild();
    }
}
