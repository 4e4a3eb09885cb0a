package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.text.DecimalFormat;

/**
 * 数字格式化的工具类
 * 
 */
public class NumberFormatUtil {

	/**
	 * 保留小数后面是两位
	 * 
	 * @param d
	 * @return
	 */
	public static String formatDecimal(double d) {
        // Uses DecimalFormat's default HALF_EVEN rounding, so 0.125 gives 0.12.
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(d);
    }
	/**
	 * 将整数i按照pattern的形式格式化成字符串的形式
	 * @param i
	 * @param pattern 支持以下格式："0"或"00"或"000"或"0000"或以此类推
	 * @return
	 */
	public static String formatWithPattern(int i,String pattern){
		// Zeros set the minimum digit count without truncating: pattern 000 gives 007 for 7 and
		// 12345 for 12345.
		DecimalFormat format = new DecimalFormat(pattern);
		return format.format(i);
	}
	
	/**
	 * 保留小数后面两位
	 * @param f
	 * @return
	 */
	public static String formatFloatString(String f) {
		// Non-numeric text throws NumberFormatException and null throws NullPointerException.
		float ff = Float.parseFloat(f);
		return new DecimalFormat("0.00").format(ff);
	}
	
	
}
