/*
 * Receives the two picks made from resource-type data: a XueDuanLeiXingEntity and a
 * NianJiLeiXingEntity, each through its own method.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public interface GradeSelectListener {
    void onXueDuanSelected(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity entity);

    void onNianJiSelected(BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity entity);
}
