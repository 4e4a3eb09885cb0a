/*
 * Receives the result of BuyHuiYuanDialog: the chosen option index with its price, and a separate
 * confirm signal.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public interface BuyHuiYuanCallback {

    void onOptionSelected(int selectedOptionIndex,float realPay);

    void onConfirm();
}
