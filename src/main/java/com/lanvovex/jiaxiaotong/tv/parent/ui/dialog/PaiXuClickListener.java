/*
 * Forwards debounced clicks on a PaiXuDialog row to that ViewHolder's onItemClick. Rapid repeat
 * clicks are filtered before doClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiXuClickListener extends DebouncingOnClickListener {

    final PaiXuDialog$ViewHolder$$ViewBinder binder;
    final PaiXuDialog.ViewHolder holder;

    PaiXuClickListener(PaiXuDialog$ViewHolder$$ViewBinder binder, PaiXuDialog.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onItemClick(view);
    }
}
