/*
 * Handler that drives MyJiaoAnContentFragment's download progress dialog on the given looper, fed
 * by DownloadProgressListener's messages.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MyJiaoAnHandler extends Handler {
    final MyJiaoAnContentFragment fragment;

    MyJiaoAnHandler(MyJiaoAnContentFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    // 0: 显示进度框, 1: 更新进度, 2: 关闭进度框
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            fragment.progressDialog.show();
        } else if (msg.what == 2) {
            fragment.progressDialog.dismiss();
            // Resets the bar to 0 after dismissal, so the next download's dialog starts empty.
            fragment.dialogBuilder.setProgress(0);
        } else if (msg.what == 1) {
            // arg1 carries the progress value sent with message 1; any other what code falls
            // through and is ignored.
            fragment.dialogBuilder.setProgress(msg.arg1);
        }
    }
}
