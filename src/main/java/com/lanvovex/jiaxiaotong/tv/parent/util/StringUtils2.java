/*
 * Provides null-tolerant emptiness checks for strings.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

public class StringUtils2 {
    /**
     * @return true 空白或null
     */
    public static boolean isBlank(String str) {
        // A whitespace-only string such as "  " is blank here but not empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;

    }
}
