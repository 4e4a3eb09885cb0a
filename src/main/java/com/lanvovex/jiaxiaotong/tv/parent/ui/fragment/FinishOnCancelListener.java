/*
 * Dialog cancel listener that finishes the given activity whenever the dialog reports a cancel;
 * the fragment reference is kept but never read.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final YuLanXueXiDanFragment fragment;
    final Activity activity;

    FinishOnCancelListener(YuLanXueXiDanFragment f, Activity a) {
        this.fragment = f;
        this.activity = a;
    }

    @Override public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
