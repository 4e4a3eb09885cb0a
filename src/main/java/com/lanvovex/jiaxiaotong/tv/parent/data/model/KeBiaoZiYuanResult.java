/*
 * Result wrapping a list of ZiYuanListBean entries, reusing the nested bean type from
 * WoDeKeBiaoDianShiBanDayResult instead of declaring its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class KeBiaoZiYuanResult extends BaseResult {

    /**
     * Package-private, so same-package code can reach the list without the getter.
     */
    List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean> keBiaoZiYuanList;

    public List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean>
    getKeBiaoZiYuanList() {
        return keBiaoZiYuanList;
    }

    public void setKeBiaoZiYuanList(
            List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean> keBiaoZiYuanList) {
        this.keBiaoZiYuanList = keBiaoZiYuanList;
    }
}
