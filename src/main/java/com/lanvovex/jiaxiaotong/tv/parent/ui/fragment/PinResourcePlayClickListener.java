/*
 * Debounced click handler that forwards clicks to MyShiPinResourceContentFragment.onPlay.
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so one
 * press starts playback once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinResourcePlayClickListener extends DebouncingOnClickListener {
    final MyShiPinResourceContentFragment$$ViewBinder viewBinder;
    final MyShiPinResourceContentFragment fragment;

    PinResourcePlayClickListener(MyShiPinResourceContentFragment$$ViewBinder viewBinder, MyShiPinResourceContentFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPlay(view);
    }
}
