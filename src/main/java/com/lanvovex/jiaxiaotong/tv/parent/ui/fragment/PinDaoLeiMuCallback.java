/*
 * Callback for LeiMu data: one method reports a newly selected index with its item, and the other
 * two deliver a refreshed or loaded PinDaoLeiMuResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult.LeiMuListBean;

public interface PinDaoLeiMuCallback {
    void onLeiMuItemChanged(int selected, PinDaoLeiMuResult.LeiMuListBean item);

    void onLeiMuRefreshed(PinDaoLeiMuResult pinDaoLeiMuResult);

    void onLeiMuLoaded(PinDaoLeiMuResult pinDaoLeiMuResult);
}
