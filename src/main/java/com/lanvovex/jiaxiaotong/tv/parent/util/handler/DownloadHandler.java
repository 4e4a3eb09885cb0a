/*
 * Delivers a download task's updates on the given Looper's thread, turning each message code into
 * a call on the task's listener or, for errors, a toast; unknown codes are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

class DownloadHandler extends Handler {

    final ImageDownloadTask task;

    DownloadHandler(ImageDownloadTask task, Looper looper) {
        super(looper);
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                task.listener.onStart();
                break;
            case 4:
                task.listener.onProgress(msg.arg1);
                break;
            case 3:
                // The success flag passed on is true only when arg1 equals 2, and the task's url
                // is reported either way.
                task.listener.onComplete(msg.arg1 == 2, task.url);
                break;
            case 5:
                // obj must hold an Exception here: any other type fails the cast, and null fails
                // at toString.
                Exception e = (Exception) msg.obj;
                String error = "arg1= " + msg.arg1 + ", e = " + e.toString();
                // Errors from a cancelled task are dropped without a toast.
                if (!task.isCancelled()) {
                    ToastUtils.show(task.context, error);
                }
                break;
            default:
                break;
        }
    }
}
