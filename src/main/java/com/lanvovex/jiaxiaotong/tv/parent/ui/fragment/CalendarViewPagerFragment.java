/*
 * A month calendar that pages horizontally in a ViewPager, whose CalendarPagerAdapter maps each
 * page index to a year and month and hosts a child fragment per page. Each time a month loads, the
 * hosting activity is told the year, the month and the first and last dates on that page, and a
 * CalendarRefreshTask is posted to the pager. The activity must implement
 * FragmentSelectionListener. Pages change through the move and step methods or through
 * CalendarPageChangeListener, and ChildViewLocator answers focus searches on the root layout.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CalendarPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CalendarUtil;

import java.util.List;

public class CalendarViewPagerFragment extends Fragment {

    CustomLinearLayout rootLayout;
    private ViewPager viewPager;
    CalendarPagerAdapter pagerAdapter;

    private boolean singleChoice;
    /**
     * Both the adapter and CalendarUtil receive this value, so the page grids and the reported
     * range start on the same weekday.
     */
    boolean mondayFirst = true;

    FragmentSelectionListener dateClickListener;
    JiaoShiJiGouLieBiaoResult.JiGouListBean institution;
    JiaoXueDianLieBiaoResult.JiaoXueDianListBean school;

    /**
     * The choice mode travels in the arguments, and onCreate reads it back before onCreateView
     * builds the adapter.
     */
    public static CalendarViewPagerFragment newInstance(boolean singleChoise) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean("choice_mode_single", singleChoise);
        fragment.setArguments(args);
        return fragment;
    }

    void loadMonth(int currentPageIndex) {
        int year = pagerAdapter.getYear(currentPageIndex);
        int month = pagerAdapter.getMonth(currentPageIndex);

        // The first and last entries of this list set the range reported to the listener.
        List<CalendarDate> calendarDates = CalendarUtil.getMonthDates(year, month, mondayFirst);

        CalendarDate first = calendarDates.get(0);
        CalendarDate last = calendarDates.get(calendarDates.size() - 1);

        // Each end of the range is written as the solar year, month and day joined by hyphens.
        String pageFirst = first.getSolar().solarYear + "-" + first.getSolar().solarMonth + "-" + first.getSolar().solarDay;
        String pageLast = last.getSolar().solarYear + "-" + last.getSolar().solarMonth + "-" + last.getSolar().solarDay;

        dateClickListener.onSelectionChanged(year, month, pageFirst, pageLast);

        // Posting defers CalendarRefreshTask to a later pass of the UI thread's message queue,
        // after this call returns.
        viewPager.post(new CalendarRefreshTask(this));
    }

    private void initViews(View view) {

        rootLayout = (CustomLinearLayout) view.findViewById(R.id.rootview);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The pager itself takes no focus or clicks, so focus goes to the views inside its pages.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        viewPager.setClickable(false);
        viewPager.setFocusable(false);
        viewPager.setFocusableInTouchMode(false);
        viewPager.setWillNotDraw(false);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        pagerAdapter = new CalendarPagerAdapter(getChildFragmentManager(), singleChoice, mondayFirst);
        viewPager.setAdapter(pagerAdapter);
        // Page 100 leaves pages to move back to as well as forward. loadMonth is called directly
        // because the page listener is only added afterwards, so this jump raises no callback.
        viewPager.setCurrentItem(100);
        loadMonth(100);

        viewPager.addOnPageChangeListener(new CalendarPageChangeListener(this));
        rootLayout.setOnFocusSearchListener(new ChildViewLocator(this));
    }

    final int getPageCount() {
        // Depends on the adapter's currently shown child fragment existing.
        return pagerAdapter.getCurrentFragment().getPageCount();
    }

    public void moveToNextPage() {

        int currentItem = viewPager.getCurrentItem();
        int next = currentItem + 1;

        // Caps the target index at the adapter's count before scrolling.
        if (next >= viewPager.getAdapter().getCount()) {
            next = viewPager.getAdapter().getCount();
        }

        viewPager.setCurrentItem(next, true);
    }

    public void setData(JiaoShiJiGouLieBiaoResult.JiGouListBean institution, JiaoXueDianLieBiaoResult.JiaoXueDianListBean school) {
        this.institution = institution;
        this.school = school;

        // Only the currently shown child gets the data at once; the two fields keep their own copy
        // of it.
        pagerAdapter.getCurrentFragment().setData(institution, school);
    }

    public void changeMonth() {
        loadMonth(viewPager.getCurrentItem());
    }

    public void changeWeek() {
        // 只有月视图
        changeMonth();
    }

    public void moveToPreviousPage() {

        int currentItem = viewPager.getCurrentItem();
        int prev = currentItem - 1;

        // Stops at the first page, so at index 0 the pager stays where it is.
        if (prev <= 0) {
            prev = 0;
        }

        viewPager.setCurrentItem(prev, true);
    }

    public void stepBackward() {
        // Moves one page with the pager's default scrolling and without the bound checks of
        // moveToPreviousPage.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    public void stepForward() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // loadMonth calls this listener, so the cast must succeed at attach time; otherwise
            // attach fails with a ClassCastException that names the activity.
            dateClickListener = (FragmentSelectionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement OnDateClickListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_viewpager, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            singleChoice = getArguments().getBoolean("choice_mode_single", false);
        }
    }
}
