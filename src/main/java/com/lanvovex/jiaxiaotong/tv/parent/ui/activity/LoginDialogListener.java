/*
 * Dialog click handler that acts only on the positive button: it starts LoginActivity for a result
 * under the activity's requestCode, with the boolean extra args_finish_login_immediately set to
 * true; other buttons do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class LoginDialogListener implements DialogInterface.OnClickListener {
  final ResourcesMarketDetailActivity activity;

  LoginDialogListener(ResourcesMarketDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      this.activity.startActivityForResult(
          new Intent(this.activity, LoginActivity.class)
              .putExtra("args_finish_login_immediately", true),
          this.activity.requestCode);
    }
  }
}
