/*
 * Loads a native library when the class loads, then exposes one native on/off switch.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.preprocessing;

public class VideoPreProcessing {
    static {
        System.loadLibrary("apm-plugin-video-preprocessing");
    }

    public native void enablePreProcessing(boolean enabled);
}
