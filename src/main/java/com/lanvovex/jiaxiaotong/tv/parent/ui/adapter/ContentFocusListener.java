/*
 * Focus listener that forwards every focus gain or loss of a bound view, with its new state, to
 * the held PinDaoAdapter.ContentView's onFocusChanged, with no debouncing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class ContentFocusListener implements View.OnFocusChangeListener {
    final PinDaoAdapter$ContentView$$ViewBinder viewBinder;
    final PinDaoAdapter.ContentView contentView;

    ContentFocusListener(PinDaoAdapter$ContentView$$ViewBinder viewBinder,
                         PinDaoAdapter.ContentView contentView) {
        this.viewBinder = viewBinder;
        this.contentView = contentView;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        contentView.onFocusChanged(view, focused);
    }
}
