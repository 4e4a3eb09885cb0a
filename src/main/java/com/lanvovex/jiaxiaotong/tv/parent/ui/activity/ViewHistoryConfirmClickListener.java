/*
 * Dialog button listener that asks the history fragment to checkEmpty, but only for the positive
 * button. Negative and neutral presses do nothing here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class ViewHistoryConfirmClickListener implements DialogInterface.OnClickListener {
  final ViewHistoryLeanbackActivity activity;

  ViewHistoryConfirmClickListener(final ViewHistoryLeanbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if ((which == DialogInterface.BUTTON_POSITIVE)) {
      this.activity.fragment.checkEmpty();
    }
  }
}
