/*
 * Handler that turns numeric message codes into loading-dialog updates on the fragment: 0 shows
 * the dialog, 1 sets progress from arg1, 2 dismisses it and resets progress, 3 calls showLoading.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 下载过程
 */
class YuLanJiaoAnDialogHandler extends Handler {

  final YuLanJiaoAnFragment fragment;

  YuLanJiaoAnDialogHandler(YuLanJiaoAnFragment fragment, Looper mainLooper) {
    // Messages run on the given looper's thread, so dialog calls happen there.
    super(mainLooper);
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    // 显示加载框
    if (message.what == 0) {
      fragment.loadingDialog.show();
      // 下载完成
    } else if (message.what == 2) {
      fragment.loadingDialog.dismiss();
      // Reset to 0 so the next download's dialog starts empty.
      fragment.dialogBuilder.setProgress(0);
      // 下载中
    } else if (message.what == 1) {
      fragment.dialogBuilder.setProgress(message.arg1);
    } else if (message.what == 3) {
      fragment.showLoading();
    }
  }
}
