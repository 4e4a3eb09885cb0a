/*
 * Dialog button handler for MyShiJuanContentFragment. Its onClick is empty, so pressing the button
 * runs no code of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.DialogInterface;

class ShiJuanCancelClickListener implements DialogInterface.OnClickListener {
    final MyShiJuanContentFragment fragment;

    ShiJuanCancelClickListener(MyShiJuanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
