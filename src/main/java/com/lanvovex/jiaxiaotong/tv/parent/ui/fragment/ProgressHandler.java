/*
 * Applies download popup messages on its looper. What 0 shows the popup and 1 sets its progress to
 * arg1. What 2 dismisses it and resets progress to zero, so the next download starts from empty.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ProgressHandler extends Handler {
    final YuLanXueXiDanFragment fragment;

    ProgressHandler(YuLanXueXiDanFragment yuLanXueXiDanFragment, Looper looper) {
        super(looper);
        this.fragment = yuLanXueXiDanFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            fragment.popup.show();
        } else if (msg.what == 2) {
            fragment.popup.dismiss();
            fragment.popupBuilder.setProgress(0);
        } else if (msg.what == 1) {
            fragment.popupBuilder.setProgress(msg.arg1);
        }
    }
}
