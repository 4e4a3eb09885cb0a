package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.math.BigDecimal;

/**
 * float 精确运算类
 */
public class FloatCalculator {

	/**
	 * 提供（相对）精确的减法运算。
	 * 
	 * @param v1
	 *            被减数
	 * @param v2
	 *            减数
	 * @return 两个参数的差
	 */
	public static float subtract2(float v1, float v2) {
		// Float.toString gives the shortest decimal for each float, so 0.3f - 0.1f is worked as
		// 0.3 - 0.1 = 0.2 exactly before converting back.
		BigDecimal b1 = new BigDecimal(Float.toString(v1));
		BigDecimal b2 = new BigDecimal(Float.toString(v2));
		return b1.subtract(b2).floatValue();
	}
	
	/**
	 * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
	 * @param v1 被除数
	 * @param v2 除数
	 * @param scale 表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static float divide2(float v1,float v2,int scale){
		BigDecimal b1 = new BigDecimal(Float.toString(v1));
		BigDecimal b2 = new BigDecimal(Float.toString(v2));
		// A zero divisor throws ArithmeticException; the quotient is rounded half up at scale
		// decimals.
		return b1.divide(b2, scale,BigDecimal.ROUND_HALF_UP).floatValue();

	}
	/**
	 * 提供（相对）精确的四舍五入运算。
	 * @param v 需要四舍五入的数字
	 * @param scale 表示需要精确到小数点以后几位
	 * @return 四舍五入后的结果
	 */
	public static float round(float v,int scale){
		BigDecimal b1 = new BigDecimal(Float.toString(v));
		// Dividing by one only applies scale with HALF_UP rounding: 2.345f at scale 2 gives 2.35.
		BigDecimal b2 = new BigDecimal(Float.toString(1));
		return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
