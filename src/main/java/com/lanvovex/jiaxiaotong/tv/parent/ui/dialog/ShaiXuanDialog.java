/*
 * Dialog subclass that only forwards context and theme to Dialog; the nested Type enum lists
 * MY_RESOURCE and MARKET_RESOURCE.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShaiXuanDialog extends Dialog {

    public ShaiXuanDialog(Context context, int theme) {
        super(context, theme);
    }

    public enum Type {
        MY_RESOURCE, MARKET_RESOURCE
    }
}
