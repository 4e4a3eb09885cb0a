/*
 * Callbacks for a loaded PinDaoHuiYuanXiangQingResult from the data model package, a failure
 * Throwable, and a loading flag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;

public interface ChannelDetailView {
    void onDetailLoaded(PinDaoHuiYuanXiangQingResult result);

    void onDetailError(Throwable throwable);

    void setLoading(boolean loading);
}
