/*
 * Callback for a click on a PaiXuDialog row, giving the clicked view, its position and the
 * PaiXuEntity there; extends BaseCallback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.listener.BaseCallback;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public interface PaiXuItemListener extends BaseCallback {
    void onItemClick(View customview, int position, BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity data);
}
