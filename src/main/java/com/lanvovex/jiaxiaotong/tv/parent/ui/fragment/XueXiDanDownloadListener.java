/*
 * Download callbacks for a XueXiDan attachment. Progress goes to the fragment's uiHandler as
 * message 1, with the value in arg1. On finish, message 2 is sent first, then either an error
 * toast is shown or the downloaded local file is opened. The message numbers match the cases in
 * XueXiDanHandler.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import logging.core.AppLogger;

class XueXiDanDownloadListener implements DownloadListener {
    final MyXueXiDanContentFragment fragment;
    final String downloadUrl;
    final ResourceTag item;

    XueXiDanDownloadListener(MyXueXiDanContentFragment fragment, String downloadUrl, ResourceTag item) {
        this.fragment = fragment;
        this.downloadUrl = downloadUrl;
        this.item = item;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int currentProgress) {
        AppLogger.log("下载进度" + currentProgress);
        // When uiHandler is null, progress is only logged and no message is sent.
        if (fragment.uiHandler != null)
            fragment.uiHandler.sendMessage(fragment.uiHandler
                    .obtainMessage(1, currentProgress, 0));
    }

    @Override
    public void onFinished(boolean cancelled, int errorCode) {
        // With a null uiHandler, finishing does nothing: no dismiss message, no toast and no file
        // open.
        if (fragment.uiHandler != null) {
            fragment.uiHandler.sendEmptyMessage(2);
            if (errorCode == 3) {
                ToastUtils.show(fragment.getActivity(), "下载失败");
            } else if (errorCode == 2) {
                ToastUtils.show(fragment.getActivity(), "下载链接错误");
            } else if (errorCode == 4) {
                ToastUtils.show(fragment.getActivity(), "存储空间不足");
            } else {
                fragment.openDocument(DownloadTask.getLocalFile(
                        downloadUrl, item.fuJian.getTuoZhanMing(),
                        item.fuJian.getBiaoTi()), item
                );
            }
        }
    }
}
