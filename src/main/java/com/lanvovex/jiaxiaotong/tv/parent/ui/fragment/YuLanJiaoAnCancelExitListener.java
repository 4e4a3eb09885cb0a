/*
 * Ends the whole hosting activity when the dialog it is attached to is cancelled, so cancelling
 * leaves the screen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 退出监听器
 */
class YuLanJiaoAnCancelExitListener implements DialogInterface.OnCancelListener {

  final YuLanJiaoAnFragment fragment;
  final Activity activity;

  YuLanJiaoAnCancelExitListener(YuLanJiaoAnFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Closes the activity, not just the dialog.
    activity.finish();
  }
}
