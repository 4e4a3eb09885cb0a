/*
 * Date and time text helpers built on the default-time-zone Calendar and Chinese-locale formats;
 * each call creates its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 今天的日期和课程表的文字（时间为毫秒）
 */
public class CurrentDateHelper {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final int LESSON_MINUTES = 45;

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1..12 */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** "2024-05-03" -> "2024年5月3日"（不是日期时返回原文） */
    public static String toChineseDate(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            // Parsing is lenient by default, so an input like "2024-13-01" rolls over into the
            // next year instead of failing.
            return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(d);
        } catch (ParseException | NullPointerException e) {
            // Unparsable text and null both come back unchanged; null reaches this branch through
            // the caught NullPointerException.
            return date;
        }
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return formatDate(millis, "HH:mm");
    }

    /** "周一" */
    public static String getWeekDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the table, which starts
        // at 周日.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** start 到 end 之间的课时数，至少为 1；ParseException 由调用者处理 */
    public static int countLessons(long start, long end) throws ParseException {
        // Minutes are divided by 45 and rounded to the nearest whole lesson: 100 minutes is 2.22,
        // giving 2. Anything under 67.5 minutes, including a negative span, gives 1.
        return Math.max(1, Math.round((end - start) / 60000f / LESSON_MINUTES));
    }
}
