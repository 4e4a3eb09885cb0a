package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;

public class ResourceMarketShaiXuanDialog extends Dialog {

    protected ResourceMarketShaiXuanDialog() {
        super(null);
    }
}
