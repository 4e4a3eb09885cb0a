/*
 * Result model extending BaseResult that carries two string fields, faBuBiaoZhi and
 * laiYuanBiaoZhi, through plain getters and setters with no validation or conversion.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mode;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

public class GengXinWoDeZiYuanResult extends BaseResult {
    private String faBuBiaoZhi;
    private String laiYuanBiaoZhi;

    public String getFaBuBiaoZhi() {
        return faBuBiaoZhi;
    }

    public String getLaiYuanBiaoZhi() {
        return laiYuanBiaoZhi;
    }

    public void setFaBuBiaoZhi(String faBuBiaoZhi) {
        this.faBuBiaoZhi = faBuBiaoZhi;
    }

    public void setLaiYuanBiaoZhi(String laiYuanBiaoZhi) {
        this.laiYuanBiaoZhi = laiYuanBiaoZhi;
    }
}
