/*
 * Turns a click on the calendar grid into a date index and hands it to
 * CalendarViewFragment.startDateDetailActivity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;

class CalendarItemClickListener implements OnItemClickListener {
    final CalendarViewFragment calendarFragment;
    CalendarItemClickListener(CalendarViewFragment calendarViewFragment) {
        calendarFragment = calendarViewFragment;
    }

    /**
     * position为RecycleView的item位置（星期、日期）
     * 需将其转换成日期的位置
     */
    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // The first seven grid cells are the weekday headers, so clicking position 9 opens date
        // index 2, and a header click gives a negative index.
        position -= 7;//日期的下标需要减去星期的下标
        calendarFragment.startDateDetailActivity(position);
    }
}
