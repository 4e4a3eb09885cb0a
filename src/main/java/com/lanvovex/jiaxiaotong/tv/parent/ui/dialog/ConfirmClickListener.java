/*
 * On confirm, closes the filter dialog and hands the builder's accumulated selection to the
 * positive callback, if one is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
  final ShaiXuanDialogBuilder owner;

  ConfirmClickListener(ShaiXuanDialogBuilder owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.dialog.dismiss();
    if (owner.positiveListener != null) {
      // Passes the same ShaiXuanResult instance that updateSelection has been mutating since
      // create.
      owner.positiveListener.onPositiveClick(view, owner.result);
      owner.dialog.dismiss();
    }
  }
}
