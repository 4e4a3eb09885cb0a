/*
 * Static formatter from milliseconds to a clock-style string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.util.Locale;

/**
 * 把毫秒时长格式化为 [-][h:]mm:ss
 */
public class DurationFormatter {

    public static String formatDuration(long millis) {
        boolean negative = millis < 0;
        // Sub-second remainders are dropped, so 999 ms shows "00:00".
        long seconds = Math.abs(millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        // Hours appear only when nonzero and are not padded. For example, 3,725,000 ms is 3725 s,
        // giving "1:02:05", and -65,000 gives "-01:05".
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
        return negative ? "-" + text : text;
    }
}
