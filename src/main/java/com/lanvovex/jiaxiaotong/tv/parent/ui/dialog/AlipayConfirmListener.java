/*
 * Callback type with a single no-argument method, onConfirm.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public interface AlipayConfirmListener {
    void onConfirm();
}
