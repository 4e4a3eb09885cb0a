/*
 * Plain Dialog subclass that TimeLimitDialogBuilder creates with a theme resource.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class TimeLimitDialog extends Dialog {
    public TimeLimitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
