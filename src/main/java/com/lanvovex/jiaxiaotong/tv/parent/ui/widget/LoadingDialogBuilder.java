/*
 * Collects the message, type and progress, then build creates a LoadingDialog and keeps it so that
 * later setProgress calls reach it. Each build makes a new dialog, and only the newest one is
 * updated.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;

public class LoadingDialogBuilder {
    private final Context context;
    private String message = "";
    /**
     * The default of 1 means a progress bar, so the setProgress call in build turns the message
     * into "0%" unless a type of 0 was set.
     */
    private int type = 1;
    private int progress;
    private LoadingDialog dialog;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public LoadingDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /** 0：转圈；其他：进度条 */
    public LoadingDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /** 对话框已创建时直接更新它的进度 */
    public LoadingDialogBuilder setProgress(int progress) {
        this.progress = progress;
        if (dialog != null) {
            dialog.setProgress(progress);
        }
        return this;
    }

    public LoadingDialog build() {
        dialog = new LoadingDialog(context, message, type);
        dialog.setProgress(progress);
        return dialog;
    }
}
