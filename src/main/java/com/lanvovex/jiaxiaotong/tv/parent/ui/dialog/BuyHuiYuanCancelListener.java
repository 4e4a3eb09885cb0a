/*
 * Click handler that calls onConfirm on dialog.listener when a listener is set, and then dismisses
 * the BuyHuiYuanDialog either way.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class BuyHuiYuanCancelListener implements View.OnClickListener {

    final BuyHuiYuanDialog dialog;

    BuyHuiYuanCancelListener(BuyHuiYuanDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.listener != null){
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
