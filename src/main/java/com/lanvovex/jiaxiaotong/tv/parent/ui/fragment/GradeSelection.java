/*
 * Mutable holder pairing one XueDuanLeiXingEntity and one NianJiLeiXingEntity with a CheckState,
 * so a selection travels as a single value.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckState;

final class GradeSelection {
    BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity xueDuan;
    BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity nianJi;
    CheckState checkState;

    GradeSelection(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity xueDuan,
                   BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity nianJi,
                   CheckState checkState) {
        this.xueDuan = xueDuan;
        this.nianJi = nianJi;
        this.checkState = checkState;
    }

    public BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity getXueDuan() {
        return xueDuan;
    }

    public BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity getNianJi() {
        return nianJi;
    }

    /**
     * Returns checkState under the name getSelectState. The fields are package-visible, so
     * same-package code can also change them without these getters.
     */
    public CheckState getSelectState() {
        return checkState;
    }
}
