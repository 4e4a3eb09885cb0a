/*
 * Callback that delivers a list of LivingResult.JiaZhangKeBiaoListBean entries, or the Throwable
 * on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

import java.util.List;

public interface KeBiaoListCallback {
    void onError(Throwable error);

    void onKeBiaoList(List<LivingResult.JiaZhangKeBiaoListBean> classList);
}
