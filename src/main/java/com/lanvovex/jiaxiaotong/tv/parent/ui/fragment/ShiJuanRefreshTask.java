/*
 * Runnable that rebuilds the fragment's view pager, so initViewPager can be posted to a Handler or
 * view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

class ShiJuanRefreshTask implements Runnable {
    final MyShiJuanContentFragment fragment;

    ShiJuanRefreshTask(MyShiJuanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initViewPager();
    }
}
