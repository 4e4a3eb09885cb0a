/*
 * Extends BaseView with paired success and error callbacks for making a payment and for querying
 * it, both success paths carrying a PayResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

/**
 * 支付View
 */

public interface PayView extends BaseView {
    void onPaySuccess(PayResult payResult);

    void onPayError(Throwable throwable);

    void onPayQueried(PayResult payResult);

    void onQueryError(Throwable throwable);
}
