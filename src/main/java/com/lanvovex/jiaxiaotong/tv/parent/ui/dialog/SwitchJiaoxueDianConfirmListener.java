/*
 * Confirm-button handler for SwitchJiaoxueDianFragmentDialog. It calls listener.onConfirm when a
 * listener is set, then dismisses the dialog in every case.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class SwitchJiaoxueDianConfirmListener implements View.OnClickListener {

    final SwitchJiaoxueDianFragmentDialog dialog;

    SwitchJiaoxueDianConfirmListener(SwitchJiaoxueDianFragmentDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
