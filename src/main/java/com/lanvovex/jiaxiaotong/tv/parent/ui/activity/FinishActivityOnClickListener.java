/*
 * Ends the live room activity when the login-conflict dialog's confirm button is pressed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class FinishActivityOnClickListener
implements DialogInterface.OnClickListener {
    final LoginConflictDialogRunnable dialogRunnable;

    FinishActivityOnClickListener(LoginConflictDialogRunnable loginConflictDialogRunnable) {
        this.dialogRunnable = loginConflictDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The activity is reached through the dialog runnable's signalling callback.
        this.dialogRunnable.callback.activity.finish();
    }
}
