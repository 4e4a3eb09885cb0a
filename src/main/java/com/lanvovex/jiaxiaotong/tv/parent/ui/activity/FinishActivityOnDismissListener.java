/*
 * Ends the live room activity when the login-conflict dialog is dismissed by any means, so back or
 * an outside touch also close the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class FinishActivityOnDismissListener
implements DialogInterface.OnDismissListener {
    final LoginConflictDialogRunnable dialogRunnable;

    FinishActivityOnDismissListener(LoginConflictDialogRunnable loginConflictDialogRunnable) {
        this.dialogRunnable = loginConflictDialogRunnable;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.dialogRunnable.callback.activity.finish();
    }
}
