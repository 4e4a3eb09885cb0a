/*
 * Version-check result holding a status string, its description and zuiXinAppDiZhi; needUpdate is
 * derived from the status.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class CheckVersionResult extends BaseResult {
    private String status;
    private String statusDesc;
    private String zuiXinAppDiZhi;

    public String getStatus() {
        return this.status;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public String getZuiXinAppDiZhi() {
        return this.zuiXinAppDiZhi;
    }

    /**
     * True only when status is exactly "0"; null, "00" and " 0" all give false. Putting the
     * literal first also means a null status cannot throw.
     */
    public boolean needUpdate() {
        return "0".equals(this.status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setZuiXinAppDiZhi(String zuiXinAppDiZhi) {
        this.zuiXinAppDiZhi = zuiXinAppDiZhi;
    }
}
