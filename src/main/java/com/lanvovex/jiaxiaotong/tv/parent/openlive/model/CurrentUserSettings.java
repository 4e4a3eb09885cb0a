/*
 * Public channel and encryption settings; reset is empty, so new instances keep their null and 0
 * defaults.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

public class CurrentUserSettings {
    public String mChannelName;
    public int mEncryptionModeIndex;
    public String mEncryptionKey;

    public CurrentUserSettings() {
        reset();
    }

    public void reset() {
    }
}
