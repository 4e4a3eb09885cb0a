/*
 * Forwards focus changes on a resource row to that row's ViewHolder.onFocusChanged, passing the
 * view and flag unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

class MyResourceFocusListener implements View.OnFocusChangeListener {
    final MyResourceAdapter$ViewHolder$$ViewBinder binder;
    final MyResourceAdapter.ViewHolder holder;

    MyResourceFocusListener(MyResourceAdapter$ViewHolder$$ViewBinder binder, MyResourceAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        this.holder.onFocusChanged(view, b);
    }
}
