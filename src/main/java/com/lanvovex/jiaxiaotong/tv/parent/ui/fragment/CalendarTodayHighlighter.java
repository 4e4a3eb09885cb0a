/*
 * Runnable that finds today's date in the calendar grid's adapter data and, for each matching
 * cell, reports it to the fragment's dateSelectListener and focuses it through dayAdapter. It
 * reads the fragment's calendarGrid, dateSelectListener and dayAdapter. It skips any cell whose
 * grid child view does not exist yet, so it has an effect only after the grid has created that
 * child.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CalendarAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

import java.util.ArrayList;

class CalendarTodayHighlighter implements Runnable {
    final CalendarViewFragment fragment;

    CalendarTodayHighlighter(CalendarViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 设置当前月和当前天选中
        ArrayList<CalendarDate> list = (ArrayList<CalendarDate>) ((CalendarAdapter) fragment.calendarGrid
                .getAdapter()).getData();
        for (int i = 0, size = list.size(); i < size; i++) {
            // Day, month and year must all match today. isInThisMonth() keeps only cells that
            // belong to the grid's own month, so a cell shown as overflow from a neighbouring
            // month is not chosen.
            if (list.get(i).getSolar().solarDay == CurrentDateHelper.getDay() &&
                    list.get(i).getSolar().solarMonth == CurrentDateHelper.getMonth() &&
                    list.get(i).getSolar().solarYear == CurrentDateHelper.getYear() &&
                    fragment.calendarGrid.getChildAt(i) != null && list.get(i).isInThisMonth()) {
                fragment.dateSelectListener.onDateSelected(list.get(i));
                fragment.dayAdapter.focusItem(i);
            }
        }
    }
}
