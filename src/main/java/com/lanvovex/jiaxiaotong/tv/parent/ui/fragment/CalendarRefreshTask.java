/*
 * Runnable that pushes the pager fragment's institution and school values into the page its
 * adapter currently shows.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

class CalendarRefreshTask implements Runnable {
    final CalendarViewPagerFragment fragment;

    CalendarRefreshTask(CalendarViewPagerFragment calendarViewPagerFragment) {
        this.fragment = calendarViewPagerFragment;
    }

    @Override
    public void run() {
        CalendarViewFragment current = fragment.pagerAdapter.getCurrentFragment();
        // Skips the update when the activity is gone or finishing, or when the adapter has no
        // current page.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && current != null) {
            current.setData(fragment.institution, fragment.school);
        }
    }
}
