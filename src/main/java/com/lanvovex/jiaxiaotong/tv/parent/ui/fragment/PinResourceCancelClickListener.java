/*
 * Dialog button handler for MyShiPinResourceContentFragment. Its onClick body is empty, so
 * pressing the button runs no code of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.DialogInterface;

class PinResourceCancelClickListener implements DialogInterface.OnClickListener {
    final MyShiPinResourceContentFragment fragment;

    PinResourceCancelClickListener(MyShiPinResourceContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
