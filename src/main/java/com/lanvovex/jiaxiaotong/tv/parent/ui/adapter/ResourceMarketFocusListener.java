/*
 * Passes every focus change of a ResourceMarketAdapter row, gained or lost, unchanged to the
 * holder's onFocusChanged, so the holder decides how the row reacts to focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class ResourceMarketFocusListener implements View.OnFocusChangeListener {
    final ResourceMarketAdapter$ViewHolder$$ViewBinder binder;
    final ResourceMarketAdapter.ViewHolder holder;

    ResourceMarketFocusListener(ResourceMarketAdapter$ViewHolder$$ViewBinder binder, ResourceMarketAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.holder.onFocusChanged(view, hasFocus);
    }
}
