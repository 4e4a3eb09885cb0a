/*
 * Dialog button handler for MyShiTiContentFragment. Its onClick body is empty, so pressing the
 * button runs no code of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.DialogInterface;

class ShiTiCancelClickListener implements DialogInterface.OnClickListener {
    final MyShiTiContentFragment fragment;

    ShiTiCancelClickListener(MyShiTiContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
