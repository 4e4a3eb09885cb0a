/*
 * Single-method callback that receives the clicked view; DialogButtonForwarder calls it after
 * dismissing its dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

/**
 * 某个视图点击事件
 */
public interface ViewClickCallback {

    void onViewClick(View v);
}
