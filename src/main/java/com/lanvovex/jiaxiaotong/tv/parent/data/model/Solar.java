/*
 * Mutable holder of a year, a month and a day as public ints, all 0 until assigned.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class Solar {
    public int solarDay;
    public int solarMonth;
    public int solarYear;
}
