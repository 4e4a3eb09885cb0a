/*
 * Confirm click for BuyHuiYuanDialog. With no option selected it shows a toast and leaves the
 * dialog open; otherwise it reports the selected option's index and price, then dismisses.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

class BuyHuiYuanConfirmListener implements View.OnClickListener {

    final BuyHuiYuanDialog dialog;

    BuyHuiYuanConfirmListener(BuyHuiYuanDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.selectedView == null){
            // The toast uses dialog.listener as its Context, so the listener must be a Context
            // here.
            ToastUtils.show((Context) dialog.listener, "请选择");
            return;
        }
        if(dialog.listener != null) {
            // The selected view's tag holds its option index, which also indexes prices; for
            // example, tag 1 sends prices.get(1).
            int selectedOptionIndex = (int) dialog.selectedView.getTag();
            float price = dialog.prices.get(selectedOptionIndex);
            dialog.listener.onOptionSelected(selectedOptionIndex,price);
        }
        dialog.dismiss();
    }
}
