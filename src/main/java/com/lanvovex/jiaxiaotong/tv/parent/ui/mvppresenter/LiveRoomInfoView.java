/*
 * Receives a HuoQuZhiBoFangJianXinXiResult, an error Throwable, and a loading flag; it does not
 * extend BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;

public interface LiveRoomInfoView {
    void onLiveRoomInfo(HuoQuZhiBoFangJianXinXiResult liveRoomInfoResult);

    void onError(Throwable throwable);

    void setLoading(boolean loading);
}
