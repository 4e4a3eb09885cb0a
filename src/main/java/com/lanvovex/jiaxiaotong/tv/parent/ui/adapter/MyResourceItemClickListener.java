/*
 * Routes clicks on a resource row to the row's ViewHolder.OnItemClick.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyResourceItemClickListener extends DebouncingOnClickListener {
    final MyResourceAdapter$ViewHolder$$ViewBinder binder;
    final MyResourceAdapter.ViewHolder holder;

    MyResourceItemClickListener(MyResourceAdapter$ViewHolder$$ViewBinder binder, MyResourceAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Reached only after DebouncingOnClickListener has filtered repeated clicks.
        this.holder.OnItemClick(view);
    }
}
