package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;

public class LoadingDialogBuilder {
    private final Context context;
    private String message = "";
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

    /** 0: a spinner; otherwise a progress bar */
    public LoadingDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /** the progress of the built dialog, or of the one still to build */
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
