/*
 * Null-tolerant emptiness check in which null counts as empty.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
