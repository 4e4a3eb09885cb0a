/*
 * Works out how many pages a list needs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

public class PageCountUtil {
    public static int getPageCount(int itemCount) {
        // The page count is itemCount / 15 + 1 in integer division: 0 items give 1, 14 give 1, 15
        // give 2 and 30 give 3.
        return itemCount / 15 + 1;
    }

    public static int getPageCountBySize(int itemCount, int pageSize) {
        // The same formula is used with a caller-given size, and a pageSize of 0 throws
        // ArithmeticException.
        return itemCount / pageSize + 1;
    }
}
