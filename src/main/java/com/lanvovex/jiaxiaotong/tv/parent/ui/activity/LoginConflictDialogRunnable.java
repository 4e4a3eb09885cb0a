/*
 * Shows a single-button confirm dialog with a fixed message after a signalling logout with code
 * 103.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

class LoginConflictDialogRunnable
implements Runnable {
    final AgoraSignalCallback callback;

    LoginConflictDialogRunnable(AgoraSignalCallback agoraSignalCallback) {
        this.callback = agoraSignalCallback;
    }

    @Override
    public void run() {
        // Both the positive button and dismissal finish the activity, so no way of closing this
        // dialog leaves the live room open.
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.callback.activity).setMessage("\u8be5\u8d26\u6237\u5df2\u5728\u522b\u5904\u767b\u5f55").setPositiveListener(new FinishActivityOnClickListener(this)).setOnDismissListener(new FinishActivityOnDismissListener(this)).hideNegativeButton();
        confirmDialogBuilder.build().show();
    }
}
