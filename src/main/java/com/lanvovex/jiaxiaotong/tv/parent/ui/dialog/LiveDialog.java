/*
 * Plain Dialog subclass that LiveDialogBuilder creates with a theme resource.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class LiveDialog extends Dialog {
    public LiveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
