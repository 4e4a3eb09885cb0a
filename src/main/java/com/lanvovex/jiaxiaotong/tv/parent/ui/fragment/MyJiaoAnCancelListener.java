/*
 * Dialog button handler for MyJiaoAnContentFragment. Its onClick does nothing beyond what the
 * dialog itself does on a button press.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.DialogInterface;

class MyJiaoAnCancelListener implements DialogInterface.OnClickListener {
    final MyJiaoAnContentFragment fragment;

    MyJiaoAnCancelListener(MyJiaoAnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
