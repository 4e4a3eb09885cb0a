/*
 * Closes the filter dialog when its back button is clicked, then forwards the click to the
 * builder's back callback if one is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final ShaiXuanDialogBuilder owner;

  BackClickListener(ShaiXuanDialogBuilder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.dialog.dismiss();
    if (owner.backListener != null) {
      owner.backListener.onBackClick(view);
    }
  }
}
