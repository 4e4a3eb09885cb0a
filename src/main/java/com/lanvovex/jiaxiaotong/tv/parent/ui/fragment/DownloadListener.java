/*
 * Bridges download callbacks to a YuLanXueXiDanFragment. Progress and completion become messages
 * on the fragment's handler: what 1 carries the current progress in arg1, what 2 closes the popup.
 * A finished download is then opened from localPath using the attachment's extension and title.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import logging.core.AppLogger;

class DownloadListener implements com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadListener {

    final YuLanXueXiDanFragment fragment;
    final String localPath;
    final ResourceTag item;

    DownloadListener(YuLanXueXiDanFragment fragment, String localPath, ResourceTag item) {
        this.fragment = fragment;
        this.localPath = localPath;
        this.item = item;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int current) {
        AppLogger.info("下载进度" + current);
        // When the fragment has no handler, progress updates are dropped.
        if (fragment.handler != null) {
            fragment.handler.sendMessage(fragment.handler.obtainMessage(1, current,
                    0));
        }
    }

    @Override
    public void onFinished(boolean cancelled, int errorCode) {
        if (fragment.handler != null) {
            fragment.handler.sendEmptyMessage(2);
            // Codes 3, 2 and 4 each show a toast; any other code opens the file. The cancelled
            // flag is not consulted, so only errorCode decides.
            if (errorCode == 3) {
                ToastUtils.show(fragment.getActivity(), "下载失败");
            } else if (errorCode == 2) {
                ToastUtils.show(fragment.getActivity(), "下载链接错误");
            } else if (errorCode == 4) {
                ToastUtils.show(fragment.getActivity(), "存储空间不足");
            } else {
                fragment.openDocument(DownloadTask.getLocalFile(localPath, item.fuJian.getTuoZhanMing(), item.fuJian.getBiaoTi()), item);
            }
        }

    }
}
