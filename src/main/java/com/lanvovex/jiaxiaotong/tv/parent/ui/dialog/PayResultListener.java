/*
 * Receives each WeChat order reply, whether it succeeded or failed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

public interface PayResultListener {
    void onPayResult(PayResult result);
}
