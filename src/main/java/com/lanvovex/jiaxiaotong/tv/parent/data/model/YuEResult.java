/*
 * Carries two String values on top of BaseResult with plain accessors. Nothing here parses or
 * checks them, so any text or null passes through unchanged, and callers must do any conversion
 * themselves.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class YuEResult extends BaseResult {
    private String keYongJinE;
    private String zongJinE;

    public String getKeYongJinE() {
        return keYongJinE;
    }

    public String getZongJinE() {
        return zongJinE;
    }

    public void setKeYongJinE(String keYongJinE) {
        this.keYongJinE = keYongJinE;
    }

    public void setZongJinE(String zongJinE) {
        this.zongJinE = zongJinE;
    }
}
