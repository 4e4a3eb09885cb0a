/*
 * Forwards clicks on the bound view to the ResourceMarketShaiXuanDialog holder's onItemClick.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HolderClickForwarder extends DebouncingOnClickListener {
  final ResourceMarketShaiXuanDialog$Holder$$ViewBinder binder;

  final ResourceMarketShaiXuanDialog.Holder holder;

  HolderClickForwarder(ResourceMarketShaiXuanDialog$Holder$$ViewBinder binder, ResourceMarketShaiXuanDialog.Holder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onItemClick(view);
  }
}
