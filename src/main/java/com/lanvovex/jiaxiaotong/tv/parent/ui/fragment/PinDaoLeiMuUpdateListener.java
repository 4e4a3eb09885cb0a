/*
 * Listener that receives a refreshed PinDaoLeiMuResult and a flag telling whether a refresh is in
 * progress.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

public interface PinDaoLeiMuUpdateListener {
    void onLeiMuRefreshed(PinDaoLeiMuResult pinDaoLeiMuResult);

    void onRefreshing(boolean isFrefreshing);
}
