/*
 * Callback for a two-level selection, reporting the chosen JiGouListBean together with a
 * JiaoXueDianListBean, plus a separate confirm signal that SwitchJiaoxueDianConfirmListener fires.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;

public interface SwitchJiaoxueDianSelectListener {

    void onInstitutionAndSchoolSelected(JiaoShiJiGouLieBiaoResult.JiGouListBean institution,
                                        JiaoXueDianLieBiaoResult.JiaoXueDianListBean school);

    void onConfirm();
}
