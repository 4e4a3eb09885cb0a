/*
 * A dialog with either an indeterminate spinner (type 0) or a horizontal progress bar above a
 * message. For the bar, each setProgress replaces the message with the percentage, so 42 becomes
 * "42%". The constructor is package-private, so the dialog is created through
 * LoadingDialogBuilder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 进度对话框：转圈（type 0）或带百分比的进度条，加提示文字
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;
    private final ProgressBar progressBar;
    private final boolean showPercent;

    LoadingDialog(Context context, String message, int type) {
        super(context);
        showPercent = type != 0;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        progressBar = showPercent ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) : new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setText(message);
        content.addView(progressBar);
        content.addView(messageView);
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        // On the indeterminate spinner the value is stored but not shown.
        progressBar.setProgress(progress);
        if (showPercent) {
            messageView.setText(progress + "%");
        }
    }
}
