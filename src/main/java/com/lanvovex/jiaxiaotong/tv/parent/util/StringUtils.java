package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.text.Html;

public class StringUtils {

    /** plain text of an html remark, cut to maxLength characters */
    public static String format(String html, int maxLength) {
        if (html == null) {
            return "";
        }
        String text = Html.fromHtml(html).toString().trim();
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    /** the html remark itself when its text fits in maxLength, else its cut plain text */
    public static String formatHtml(String html, int maxLength) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim().length() > maxLength ? format(html, maxLength) : html;
    }

    /** "1.2.3-beta" -> "1.2.3": the numeric part of a version name */
    public static String normalize(String versionName) {
        if (versionName == null) {
            return "";
        }
        int end = 0;
        while (end < versionName.length()
                && (Character.isDigit(versionName.charAt(end)) || versionName.charAt(end) == '.')) {
            end++;
        }
        return versionName.substring(0, end);
    }
}
