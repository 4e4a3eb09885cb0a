/*
 * Click listener that keeps a reference to its LiveRoomActivity. Its onClick body is empty.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

/**
 * 直播间的调试按钮（R.id.testButton），原来的处理不在源码中
 */
class TestButtonListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    TestButtonListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
