package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

class CalendarRefreshTask implements Runnable {
    final CalendarViewPagerFragment fragment;

    CalendarRefreshTask(CalendarViewPagerFragment calendarViewPagerFragment) {
        this.fragment = calendarViewPagerFragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.calendarAdapter.setDates(fragment.getCalendarDates());
            fragment.loadData(fragment.year, fragment.month);
        }
    }
}
