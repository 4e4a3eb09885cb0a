/*
 * Extends BaseView with a callback for a loaded ShiChangZiYuanXiangQingResult and one for a
 * failure Throwable.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;

public interface MarketResourceDetailView extends BaseView {
    void onDetailLoaded(ShiChangZiYuanXiangQingResult result);

    void onError(Throwable throwable);
}
