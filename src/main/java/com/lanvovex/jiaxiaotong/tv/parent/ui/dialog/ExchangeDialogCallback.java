/*
 * Callback run when the user presses 查看 in the exchange-success dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public interface ExchangeDialogCallback {
    void onConfirm();
}
