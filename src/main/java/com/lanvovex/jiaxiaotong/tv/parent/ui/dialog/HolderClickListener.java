/*
 * Debounced ButterKnife click listener that forwards each accepted click to its
 * MyResourceShaiXuanDialog.Holder's onItemClick, passing the clicked view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HolderClickListener extends DebouncingOnClickListener {
  final MyResourceShaiXuanDialog$Holder$$ViewBinder binder;

  final MyResourceShaiXuanDialog.Holder holder;

  HolderClickListener(MyResourceShaiXuanDialog$Holder$$ViewBinder binder, MyResourceShaiXuanDialog.Holder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onItemClick(view);
  }
}
