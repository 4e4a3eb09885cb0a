/*
 * Positive-button handler built by ConfirmDialogBuilder. It dismisses the dialog and then calls
 * the builder's positiveListener, when one is set, with the dialog and BUTTON_POSITIVE.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class ConfirmDialogPositiveListener implements View.OnClickListener {

    final ConfirmDialogBuilder builder;
    final ConfirmDialog dialog;

    ConfirmDialogPositiveListener(ConfirmDialogBuilder builder,
                                  ConfirmDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback, so the dialog closes even if the callback throws.
        dialog.dismiss();
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(dialog,
                    DialogInterface.BUTTON_POSITIVE);
        }
    }
}
