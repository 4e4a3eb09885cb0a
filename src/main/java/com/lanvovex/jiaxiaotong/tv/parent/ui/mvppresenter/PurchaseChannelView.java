/*
 * Receives a GouMaiChengWeiPinDaoHuiYuanResult on success or a Throwable on failure; it does not
 * extend BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.GouMaiChengWeiPinDaoHuiYuanResult;

public interface PurchaseChannelView {
    void onPurchaseSuccess(GouMaiChengWeiPinDaoHuiYuanResult result);

    void onError(Throwable throwable);
}
