/*
 * Turns HTML notes into trimmed plain text cut to a length, and cuts a version name down to its
 * leading digits and dots; null input gives an empty string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.text.Html;

public class StringUtils {

    /** html 备注的纯文本，截取 maxLength 个字符 */
    public static String format(String html, int maxLength) {
        if (html == null) {
            return "";
        }
        String text = Html.fromHtml(html).toString().trim();
        // A 12-character text with maxLength 10 becomes its first 10 characters plus "...", so the
        // result can be 3 longer than maxLength.
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    /** 文字不超过 maxLength 时返回 html 备注本身，否则返回截取的纯文本 */
    public static String formatHtml(String html, int maxLength) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim().length() > maxLength ? format(html, maxLength) : html;
    }

    /** "1.2.3-beta" -> "1.2.3"：版本名的数字部分 */
    public static String normalize(String versionName) {
        if (versionName == null) {
            return "";
        }
        int end = 0;
        // Stops at the first character that is neither a digit nor a dot, so "v1.2" gives an empty
        // string.
        while (end < versionName.length()
                && (Character.isDigit(versionName.charAt(end)) || versionName.charAt(end) == '.')) {
            end++;
        }
        return versionName.substring(0, end);
    }
}
