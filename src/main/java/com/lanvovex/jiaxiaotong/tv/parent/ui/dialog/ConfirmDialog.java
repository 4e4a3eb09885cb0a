/*
 * Plain Dialog subclass that ConfirmDialogBuilder creates with a theme resource, so the builder's
 * style applies to it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
