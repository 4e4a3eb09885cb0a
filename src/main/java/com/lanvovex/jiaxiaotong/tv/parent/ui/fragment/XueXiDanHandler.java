/*
 * Handler on the given Looper that drives the fragment's loading dialog. Message 0 shows it,
 * message 1 sets its progress to arg1, and message 2 dismisses it and resets progress to 0, so the
 * next download starts from zero.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class XueXiDanHandler extends Handler {
    final MyXueXiDanContentFragment fragment;

    XueXiDanHandler(MyXueXiDanContentFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            fragment.loadingDialog.show();
        } else if (msg.what == 2) {
            fragment.loadingDialog.dismiss();
            fragment.loadingBuilder.setProgress(0);
        } else if (msg.what == 1) {
            fragment.loadingBuilder.setProgress(msg.arg1);
        }
    }
}
