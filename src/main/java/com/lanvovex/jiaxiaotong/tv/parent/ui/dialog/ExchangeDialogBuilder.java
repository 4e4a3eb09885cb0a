/*
 * Builds a one-button dialog saying the obtained resource can be found in 我的资源. Pressing 查看 calls
 * the callback's onConfirm, if a callback is set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 付费资源获取成功后的提示: 确认后去查看该资源.
 */
public class ExchangeDialogBuilder implements DialogInterface.OnClickListener {
    private Context context;
    private ExchangeDialogCallback listener;

    public ExchangeDialogBuilder(Context context) {
        this.context = context;
    }

    public ExchangeDialogBuilder setListener(ExchangeDialogCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Layout is delegated to ConfirmDialogBuilder, with this object as the positive button's
     * listener. The listener field is read only at click time, so setListener may be called before
     * or after create.
     */
    public Dialog create() {
        return new ConfirmDialogBuilder(context)
                .setMessage("获取成功，可在“我的资源”中查看")
                .setPositiveButton("查看", this)
                .build();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
