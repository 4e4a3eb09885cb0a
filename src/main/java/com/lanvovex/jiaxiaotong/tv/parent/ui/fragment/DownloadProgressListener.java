/*
 * Bridges download callbacks to MyJiaoAnContentFragment's handler and UI. Progress is posted as
 * message 1 with the value in arg1. On finish, message 2 closes the progress dialog, and then
 * either an error toast is shown or the saved file is opened. When the handler is null, nothing
 * but the progress log happens.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import logging.core.AppLogger;

class DownloadProgressListener implements DownloadListener {
    final MyJiaoAnContentFragment fragment;

    DownloadProgressListener(MyJiaoAnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {
        AppLogger.log("下载进度" + progress);
        if (fragment.handler != null) {
            fragment.handler.sendMessage(fragment.handler.obtainMessage(1, progress, 0));
        }
    }

    @Override
    public void onFinished(boolean cancelled, int errorCode) {
        if (fragment.handler != null) {
            fragment.handler.sendEmptyMessage(2);
            // Codes 2, 4 and 3 toast a bad link, insufficient storage and a failed download. Any
            // other code opens the local file.
            switch (errorCode) {
                case 2:
                    ToastUtils.show((Context) fragment.listener, "下载链接错误");
                    break;
                case 4:
                    ToastUtils.show((Context) fragment.listener, "存储空间不足");
                    break;
                case 3:
                    ToastUtils.show((Context) fragment.listener, "下载失败");
                    break;
                default:
                    // The path is rebuilt from the fragment's resourceId, extension and title, so
                    // those fields must still describe the download that was started.
                    fragment.openDownloadedFile(DownloadTask.getLocalFile(fragment.resourceId, fragment.extension, fragment.title));
                    break;
            }
        }
    }
}
