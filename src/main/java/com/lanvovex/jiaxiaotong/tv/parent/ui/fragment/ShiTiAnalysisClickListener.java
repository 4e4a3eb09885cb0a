/*
 * Debounced click handler that forwards clicks to MyShiTiContentFragment.onJieXiClick. The
 * superclass drops clicks that arrive in quick succession, so one press runs the handler once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiTiAnalysisClickListener extends DebouncingOnClickListener {
    final MyShiTiContentFragment$$ViewBinder viewBinder;
    final MyShiTiContentFragment fragment;

    ShiTiAnalysisClickListener(MyShiTiContentFragment$$ViewBinder viewBinder, MyShiTiContentFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onJieXiClick(view);
    }
}
