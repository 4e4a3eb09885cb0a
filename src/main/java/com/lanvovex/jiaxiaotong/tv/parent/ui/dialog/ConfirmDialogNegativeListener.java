/*
 * Negative-button handler built by ConfirmDialogBuilder. It dismisses the dialog first and then,
 * if the builder holds a negativeListener, calls it with the dialog and BUTTON_NEGATIVE.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class ConfirmDialogNegativeListener implements View.OnClickListener {

    final ConfirmDialogBuilder builder;
    final ConfirmDialog dialog;

    ConfirmDialogNegativeListener(ConfirmDialogBuilder builder, ConfirmDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Read at click time, so a listener set on the builder after build() still fires.
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(dialog,
                    DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
