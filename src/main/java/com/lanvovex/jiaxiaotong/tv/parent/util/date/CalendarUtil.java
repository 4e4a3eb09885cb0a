/*
 * Builds the 42 cells of a month grid, starting on the week's first day on or before the 1st and
 * filling in each cell's solar date; each cell gets a fresh Lunar with nothing set here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.date;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.Lunar;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一个月的 6 x 7 个日期格子，包括上月末和下月初
 */
public class CalendarUtil {

    /** month 1..12；mondayFirst：每周从周一开始，否则从周日开始 */
    public static List<CalendarDate> getMonthDates(int year, int month, boolean mondayFirst) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int lead = day.get(Calendar.DAY_OF_WEEK) - (mondayFirst ? Calendar.MONDAY : Calendar.SUNDAY);
        // (lead + 7) % 7 turns a negative lead into days to step back: May 2024 starts on a
        // Wednesday, so Monday-first goes back 2 days to 29 April and Sunday-first 3 days to 28
        // April.
        day.add(Calendar.DAY_OF_MONTH, -((lead + 7) % 7));
        List<CalendarDate> dates = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Solar solar = new Solar();
            solar.solarYear = day.get(Calendar.YEAR);
            solar.solarMonth = day.get(Calendar.MONTH) + 1;
            solar.solarDay = day.get(Calendar.DAY_OF_MONTH);
            // Comparing year*12+month handles year boundaries: a December 2023 cell in a January
            // 2024 grid gives offset -1, stored as status 1.
            int offset = (solar.solarYear * 12 + solar.solarMonth) - (year * 12 + month);
            // status：0 本月，正数上月，负数下月
            dates.add(new CalendarDate(-offset, false, solar, new Lunar()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
