/*
 * Carries four String values for a live channel on top of BaseResult through plain getters and
 * setters, with no validation or derived state.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class ZhiBoFangJianResult extends BaseResult {
    private String laoShiLanvovexId;
    private String liveAppId;
    /**
     * Each field is null until it is set. Setters store the given String as is, so an empty string
     * and null stay distinct values for callers to handle.
     */
    private String liveChannelKey;
    private String liveChannelName;

    public String getLaoShiLanvovexId() {
        return laoShiLanvovexId;
    }

    public String getLiveAppId() {
        return liveAppId;
    }

    public String getLiveChannelKey() {
        return liveChannelKey;
    }

    public String getLiveChannelName() {
        return liveChannelName;
    }

    public void setLaoShiLanvovexId(String laoShiLanvovexId) {
        this.laoShiLanvovexId = laoShiLanvovexId;
    }

    public void setLiveAppId(String liveAppId) {
        this.liveAppId = liveAppId;
    }

    public void setLiveChannelKey(String liveChannelKey) {
        this.liveChannelKey = liveChannelKey;
    }

    public void setLiveChannelName(String liveChannelName) {
        this.liveChannelName = liveChannelName;
    }
}
