package com.lanvovex.jiaxiaotong.tv.parent.util;

/** Cleans a media URL from the API before it is played. */
public class UrlUtils {

    /** trims it, turns '\' into '/' and encodes spaces */
    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        return url.trim().replace('\\', '/').replace(" ", "%20");
    }
}
