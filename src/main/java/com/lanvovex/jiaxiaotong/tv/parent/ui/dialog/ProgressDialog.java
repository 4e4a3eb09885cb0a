/*
 * Plain Dialog subclass that DownloadProgressDialogBuilder creates with a theme resource.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
