package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult.JiGouListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult.JiaoXueDianListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;

public interface SwitchJiaoxueDianSelectListener {

    void onInstitutionAndSchoolSelected(JiaoShiJiGouLieBiaoResult.JiGouListBean institution,
                                        JiaoXueDianLieBiaoResult.JiaoXueDianListBean school);

    void onConfirm();
}
