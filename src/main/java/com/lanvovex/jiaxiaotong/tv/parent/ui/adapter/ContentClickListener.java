/*
 * Debounced click listener that forwards each accepted click on a bound view to the held
 * PinDaoAdapter.ContentView's onItemClick, passing the clicked view through.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentClickListener extends DebouncingOnClickListener {
    final PinDaoAdapter$ContentView$$ViewBinder viewBinder;
    final PinDaoAdapter.ContentView contentView;

    ContentClickListener(PinDaoAdapter$ContentView$$ViewBinder viewBinder, PinDaoAdapter.ContentView contentView) {
        this.viewBinder = viewBinder;
        this.contentView = contentView;
    }

    @Override
    public void doClick(View view) {
        contentView.onItemClick(view);
    }
}
