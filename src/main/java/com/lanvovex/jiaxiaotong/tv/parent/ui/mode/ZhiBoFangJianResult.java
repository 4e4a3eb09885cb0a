/*
 * Result model extending BaseResult that carries four string fields, laoShiLanvovexId, liveAppId,
 * liveChannelKey and liveChannelName, through plain getters and setters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mode;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

public class ZhiBoFangJianResult extends BaseResult {
    /**
     * Every field is null until its setter is called; setters store values as given, including
     * null or empty strings.
     */
    private String laoShiLanvovexId;
    private String liveAppId;
    private String liveChannelKey;
    private String liveChannelName;

    public String getLaoShiLanvovexId() {
        return laoShiLanvovexId;
    }

    public String getLiveAppId() {
        return this.liveAppId;
    }

    public String getLiveChannelKey() {
        return this.liveChannelKey;
    }

    public String getLiveChannelName() {
        return this.liveChannelName;
    }

    public void setLaoShiLanvovexId(String laoShiLanvovexId) {
        this.laoShiLanvovexId = laoShiLanvovexId;
    }

    public void setLiveAppId(String str) {
        this.liveAppId = str;
    }

    public void setLiveChannelKey(String str) {
        this.liveChannelKey = str;
    }

    public void setLiveChannelName(String str) {
        this.liveChannelName = str;
    }
}
