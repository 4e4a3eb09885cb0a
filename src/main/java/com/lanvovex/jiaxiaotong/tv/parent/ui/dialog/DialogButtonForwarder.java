/*
 * Click handler for a BiaoQianDialogBuilder dialog. It dismisses holder.dialog, then passes the
 * clicked view to holder.callback's onViewClick if a callback is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class DialogButtonForwarder implements View.OnClickListener {

    final BiaoQianDialogBuilder holder;

    DialogButtonForwarder(BiaoQianDialogBuilder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        if(holder.callback != null){
            holder.callback.onViewClick(v);
        }
    }
}
