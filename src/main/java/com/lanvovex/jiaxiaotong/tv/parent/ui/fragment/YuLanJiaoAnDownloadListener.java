/*
 * Relays download progress and completion to the fragment's handler so dialog updates run on the
 * handler's thread, then shows a toast for known error codes or opens the downloaded file.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import logging.core.AppLogger;

class YuLanJiaoAnDownloadListener implements DownloadListener {

  final YuLanJiaoAnFragment fragment;

  YuLanJiaoAnDownloadListener(YuLanJiaoAnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onProgress(int progress) {
    AppLogger.info("下载进度" + progress);
    if (fragment.handler != null) {
      // Message what=1 carries progress in arg1, so progress 45 becomes arg1=45 for the dialog.
      fragment.handler.sendMessage(fragment.handler.obtainMessage(1, progress, 0));
    }
  }

  @Override
  public void onFinished(boolean cancelled, int errorCode) {
    // With no handler, completion is ignored: no dismiss, toast or file opening.
    if (fragment.handler != null) {
      fragment.handler.sendEmptyMessage(2);
      // Codes 3, 2 and 4 each show a failure toast; any other code opens the local file built from
      // resource id, extension and title.
      if (errorCode == 3) {
        ToastUtils.show((Context) fragment.listener, "下载失败");
      } else if (errorCode == 2) {
        ToastUtils.show((Context) fragment.listener, "下载链接错误");
      } else if (errorCode == 4) {
        ToastUtils.show((Context) fragment.listener, "存储空间不足");
      } else {
        fragment.openDocument(DownloadTask.getLocalFile(fragment.resourceId, fragment.docExtension, fragment.title));
      }
    }
  }
}
