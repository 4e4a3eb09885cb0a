/*
 * Public engine settings that only code in this package can create; reset clears mChannel but
 * keeps mUid and mVideoProfile.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

public class EngineConfig {
    public String mChannel;
    public int mUid;
    public int mVideoProfile;

    EngineConfig() {
    }

    public void reset() {
        this.mChannel = null;
    }

}
