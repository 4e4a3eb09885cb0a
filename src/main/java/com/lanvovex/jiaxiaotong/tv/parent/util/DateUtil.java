/*
 * Converts between durations, epoch milliseconds, Date objects and date-time strings for display.
 * Parsing goes through parseDate, which turns a ParseException into null, and each formatter is a
 * new SimpleDateFormat using the default locale and time zone. The methods that return
 * milliseconds call getTime on parseDate's result, so an unparseable string ends in a
 * NullPointerException there.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期操作的工具类
 * 
 */
public class DateUtil {
	public static String formatSecondsAsDuration(int seconds) {
		// Zero and negative counts both show as 00:00.
		if (seconds <= 0) {
			return "00:00";
		}

		int minutes = seconds / 60;
		// Under an hour only minutes and seconds are shown, e.g. 125 gives minutes 2 and remainder
		// 5, shown as 02:05.
		if (minutes < 60) {
			int remainSeconds = seconds % 60;
			return padTwoDigits(minutes) + ":" + padTwoDigits(remainSeconds);
		}

		int hours = minutes / 60;
		// yes, no more than 100 hours
		if (hours > 99) {
			return "99:59:59";
		}

		minutes = minutes % 60;
		// Seconds left after whole hours and minutes, e.g. 3725 gives hours 1, minutes 62 % 60 = 2
		// and remainder 3725 - 3600 - 120 = 5, shown as 01:02:05.
		int remainSeconds = seconds - hours * 3600 - minutes * 60;
		return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":"
				+ padTwoDigits(remainSeconds);
	}
	
	private static String padTwoDigits(int n) {
		if (n >= 0 && n < 10) {
			return "0" + Integer.toString(n);
		} else {
			return "" + n;
		}
	}
	/**
	 * 将距离futureTime（毫秒）的剩余时间格式化成“h小时m分”的形式
	 * @param futureTime
	 * @return
	 */
	public static String formatRemainingTime(long futureTime) {
		Calendar calendar = Calendar.getInstance();
		long currentTime = calendar.getTimeInMillis();
		long intervalTime = futureTime - currentTime;

		String resultString;
		if (intervalTime <= 0) {
			resultString = "0";
		} else {
			int remainingSeconds = (int) (intervalTime / 1000);
			int remainingMinutes = remainingSeconds / 60;
			int hours = remainingMinutes / 60;
			int minutes = remainingMinutes % 60;

			// For example 5,400,000 ms ahead gives 5400 seconds, 90 minutes, so 1 hour and 30
			// minutes, shown as 1小时30分.
			if (hours > 0) {
				resultString = hours + "小时" + minutes + "分";
			} else {
				// Less than a full minute still left shows as one minute, so a positive remainder
				// never displays as zero minutes.
				if (minutes == 0) {
					resultString = "1分";
				} else {
					resultString = minutes + "分";
				}
			}
		}
		return resultString;
	}
	/**
	 * 格式化以毫秒为单位的时间
	 * @param millis 时间的毫秒数
	 * @param pattern 格式化的样式
	 * @return
	 */
	public static String formatMillisWithPattern(long millis, String pattern) {

        return formatDate(new Date(millis), pattern);
    }
	/**
	 * 将"yyyy-MM-dd HH:mm:ss"格式的日期字符串格式化成"HH:mm"
	 * @param dateTime  2013-12-10 12:23:23
	 * @return 12:23 
	 */
	public static String formatHourMinute(String dateTime){
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		// The string is parsed with the full pattern and turned into epoch milliseconds and back
		// into a Date, then only hour and minute are formatted.
		return formatter.format(new Date(DateUtil.parseDateTimeToMillis(dateTime, "yyyy-MM-dd HH:mm:ss")));
	}
	
	/**
	 * 格式化时间
	 * @param date 要被格式化的时间
	 * @param pattern 时间字符串的形式样式
	 * @return
	 */
	public static String formatDate(Date date,String pattern){
		 // A fresh formatter per call means no SimpleDateFormat instance is shared between
		 // callers.
		 SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);  
		 return dateFormat.format(date);
	}
	/**
	 * 将时间字符串按照format解析成日期对象，解析失败时返回null
	 * @param dateStr 时间字符串
	 * @param format 时间字符串的样式
	 * @return
	 */
	public static Date parseDate(String dateStr,String format){
		DateFormat dateFormat = new SimpleDateFormat(format);
		Date date = null;
		try {
			// DateFormat.parse reads from the start of the string and ignores any trailing text; a
			// failure is swallowed and leaves date null.
			date = dateFormat.parse(dateStr);
		} catch (ParseException e) {
		}
		return date;
	 }

	/**
	 * 将时长以毫秒显示的形式转换成00:00的形式
	 * @param time
	 * @return
	 */
	public static String formatMillisAsMinutesSeconds(int time) {
		String timeText = "";
		// Minutes are not wrapped at 60, e.g. 3,900,000 ms gives 65:00 and 65,000 ms gives 01:05.
		int minutes = time / 1000 / 60;
		int Seconds = time / 1000 % 60;
		if (minutes >= 10 && Seconds >= 10) {
			timeText = minutes + ":" + Seconds;
		} else if (minutes >= 10 && Seconds < 10) {
			timeText = minutes + ":0" + Seconds;
		} else if (minutes < 10 && Seconds >= 10) {
			timeText = "0" + minutes + ":" + Seconds;
		} else {
			timeText = "0" + minutes + ":0" + Seconds;
		}
		return timeText;
	}


	/**
	 * 将以毫秒表示的时间长度转化成00:00:00的形式
	 * @param millis
	 * @return
	 */
	public static String formatMillisAsHms(long millis) {
		String hms = "";
		// Zero or negative input returns the single character 0, not a zero time in hh:mm:ss form.
		if (millis <= 0) {
			hms = "0";
		} else {
			int seconds = (int) (millis / 1000);
			System.out.println(seconds);
			int minutes = seconds / 60;
			System.out.println(minutes);
			int hours = minutes / 60;
			System.out.println(hours);
			// Minutes and seconds wrap at 60 while hours keep counting, e.g. 3,725,000 ms gives
			// 01:02:05.
			minutes = minutes % 60;
			seconds = seconds % 60;
			String hourFormat;
			String minuteFormat;
			String secondFormat;
			if (hours < 10) {
				hourFormat = "0" + hours;
			} else {
				hourFormat = String.valueOf(hours);
			}
			if (minutes < 10) {
				minuteFormat = "0" + minutes;
			} else {
				minuteFormat = String.valueOf(minutes);
			}
			if (seconds < 10) {
				secondFormat = "0" + seconds;
			} else {
				secondFormat = String.valueOf(seconds);
			}
			hms = hourFormat + ":" + minuteFormat + ":" + secondFormat;
		}
		return hms;
	}
	/**
	 * 把时间转换为更简单的短格式
	 * 如从2015-4-8 10:01:23转换为15-4-8 10:01
	 * @param datetime
	 * @return
	 */
	public static String formatShortDateTime(String datetime) {
		if (datetime == null) {
			return "";
		}
		// Parsing with the short pattern still reads a four-digit year as written and leaves the
		// trailing seconds unread, so 2015-4-8 10:01:23 becomes 15-04-08 10:01 with zero-padded
		// month and day.
		return formatDate(parseDate(datetime, "yy-MM-dd HH:mm"), "yy-MM-dd HH:mm");
	}
	/**
	 * 将以"yyyy-MM-dd HH:mm:ss"格式的时间字符串进行格式化，返回按照pattern的样式格式化的时间
	 * @param datetime
	 * @param pattern
	 * @return
	 */
	public static String reformatDateTime(String datetime, String pattern) {
		String reformattedDatetime = "";
		// Either argument null yields an empty string instead of an exception.
		if (datetime != null && pattern != null) {
			Date date = parseDate(datetime, "yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			reformattedDatetime = dateFormat.format(date);
		}
		return reformattedDatetime;
	}
	/**
	 * 将以"yyyy-MM-dd"格式表示的时间转换为毫秒值
	 * @param day
	 * @return
	 */
	public static long parseDayToMillis(String day){
		return parseDate(day, "yyyy-MM-dd").getTime();
		
	}
	/**
	 * 将以pattern格式表示的时间转换为毫秒值
	 * @param datetime
	 * @param pattern
	 * @return
	 */
	public static long parseDateTimeToMillis(String datetime, String pattern) {
		return parseDate(datetime, pattern).getTime();
	}
}
