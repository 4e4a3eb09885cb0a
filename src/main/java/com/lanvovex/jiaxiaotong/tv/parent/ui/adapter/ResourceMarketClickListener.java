/*
 * Forwards clicks on a ResourceMarketAdapter row to the holder's OnItemClick, through
 * ButterKnife's DebouncingOnClickListener, which drops clicks that arrive in quick succession
 * before doClick runs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResourceMarketClickListener extends DebouncingOnClickListener {
    final ResourceMarketAdapter$ViewHolder$$ViewBinder binder;
    final ResourceMarketAdapter.ViewHolder holder;

    ResourceMarketClickListener(ResourceMarketAdapter$ViewHolder$$ViewBinder binder, ResourceMarketAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.OnItemClick(view);
    }
}
