/*
 * Null stays null; every other character, including existing percent escapes, is kept exactly as
 * given.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

/**
 * 播放前整理接口给的媒体地址
 */
public class UrlUtils {

    /** 去掉首尾空白，'\' 换成 '/'，空格编码 */
    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        return url.trim().replace('\\', '/').replace(" ", "%20");
    }
}
