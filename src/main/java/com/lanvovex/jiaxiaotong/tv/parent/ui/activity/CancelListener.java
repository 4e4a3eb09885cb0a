/*
 * Finishes the PlayerActivity when the time-limit dialog is cancelled, reaching that activity
 * through the receiver that showed the dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final TimeLimitReceiver receiver;

    CancelListener(final TimeLimitReceiver receiver) {
        this.receiver = receiver;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        receiver.activity.finish();
    }
}
