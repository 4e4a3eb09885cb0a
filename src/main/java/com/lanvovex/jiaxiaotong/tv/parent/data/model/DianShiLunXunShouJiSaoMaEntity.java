/*
 * Carries a shouJiId and renames three inherited status checks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class DianShiLunXunShouJiSaoMaEntity extends BaseResult {
    private String shouJiId;

    public String getShouJiId() {
        return this.shouJiId;
    }

    /**
     * Each of these three helpers only forwards to an inherited check and adds no logic of its
     * own.
     */
    public boolean isRecordExpired() {
        return isConflict();
    }

    public boolean isScaned() {
        return isSucceed();
    }

    public boolean noScan() {
        return isError();
    }

    public void setShouJiId(String shouJiId) {
        this.shouJiId = shouJiId;
    }
}
