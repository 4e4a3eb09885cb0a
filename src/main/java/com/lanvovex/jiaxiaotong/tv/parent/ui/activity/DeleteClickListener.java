/*
 * Sends debounced clicks on the search screen's delete control to onDeleteClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener from ButterKnife drops clicks that arrive while an earlier one is
 * still being handled.
 */
class DeleteClickListener
extends DebouncingOnClickListener {
    final LivingSearchActivlty$$ViewBinder binder;
    final LivingSearchActivlty target;

    DeleteClickListener(LivingSearchActivlty$$ViewBinder livingSearchActivlty$$ViewBinder, LivingSearchActivlty livingSearchActivlty) {
        this.binder = livingSearchActivlty$$ViewBinder;
        this.target = livingSearchActivlty;
    }

    @Override
    public void doClick(View view) {
        this.target.onDeleteClick(view);
    }
}
