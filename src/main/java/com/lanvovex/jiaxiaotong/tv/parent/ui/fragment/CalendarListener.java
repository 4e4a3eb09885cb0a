/*
 * Callback a calendar view uses to report a picked date and changes of the shown month or week.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;

public interface CalendarListener {
    void onDateSelected(CalendarDate date);

    void onMonthChanged();

    void onWeekChanged();
}
