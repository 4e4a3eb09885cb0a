package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

/**
 * VIDEO_PROFILES is indexed by position, so index 3 yields 30, listed as 360P.
 */
public class ConstantApp {

    /** 声网视频配置 120P, 180P, 240P, 360P, 480P, 720P */
    public static final int[] VIDEO_PROFILES = new int[]{0, 10, 20, 30, 40, 50};
}
