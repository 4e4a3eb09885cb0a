/*
 * Dialog button handler for MyXueXiDanContentFragment. Its onClick is empty, so pressing the
 * button runs no code of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.DialogInterface;

class XueXiDanCancelClickListener implements DialogInterface.OnClickListener {
    final MyXueXiDanContentFragment fragment;

    XueXiDanCancelClickListener(MyXueXiDanContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
