/*
 * Called when the user switches the pay dialog to WeChat.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public interface WechatConfirmListener {
    void onConfirm();
}
