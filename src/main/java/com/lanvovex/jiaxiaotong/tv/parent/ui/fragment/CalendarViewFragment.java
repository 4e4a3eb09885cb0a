/*
 * Shows one month as a seven-column grid of days and requests per-day lesson stats for the grid's
 * date range. onCreate builds the day list from the year and month arguments, and onCreateView
 * binds that list to a CalendarAdapter. onActivityCreated copies institution and school from the
 * parent CalendarViewPagerFragment, and its setData call starts the first load. setData can be
 * called again later to reload with other filters. startDateDetailActivity opens CoursesActivity
 * for the day at a given index.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.Solar;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.CoursesActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CalendarAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.StatsPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CalendarUtil;

import java.util.List;
import java.util.Locale;

/**
 * 一个月的日历：星期行和日期格子，每天显示课次数
 */
public class CalendarViewFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach. loadData and startDateDetailActivity read it, so
     * they depend on the fragment being attached.
     */
    Activity activity;
    /**
     * The host activity must implement CalendarListener, or onAttach throws ClassCastException.
     */
    CalendarListener dateSelectListener;
    RecyclerView calendarGrid;
    CalendarAdapter dayAdapter;
    List<CalendarDate> dayItems;
    private int year;
    private int month;
    private int position;
    private JiaoShiJiGouLieBiaoResult.JiGouListBean institution;
    private JiaoXueDianLieBiaoResult.JiaoXueDianListBean school;
    private StatsPresenter presenter;

    /**
     * Values go into the arguments Bundle so they survive re-creation, and onCreate reads them
     * back.
     */
    public static CalendarViewFragment newInstance(int year, int month, boolean showLunar, boolean selectable, int position) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle args = new Bundle();
        args.putInt("arg_year", year);
        args.putInt("arg_month", month);
        args.putInt("arg_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the pager position taken from the arguments.
     */
    final int getPageCount() {
        return position;
    }

    public void setData(JiaoShiJiGouLieBiaoResult.JiGouListBean institution, JiaoXueDianLieBiaoResult.JiaoXueDianListBean school) {
        this.institution = institution;
        this.school = school;
        loadData();
    }

    /**
     * The range runs from the grid's first cell to its last, so dayItems must be non-empty or
     * get(0) throws. Parts are joined unpadded: solarMonth 3 and solarDay 5 give "-3-5" here,
     * while startDateDetailActivity writes "-03-05".
     */
    private void loadData() {
        Solar first = dayItems.get(0).getSolar();
        Solar last = dayItems.get(dayItems.size() - 1).getSolar();
        String beginDate = first.solarYear + "-" + first.solarMonth + "-" + first.solarDay;
        String endDate = last.solarYear + "-" + last.solarMonth + "-" + last.solarDay;
        // A missing school or institution sends null ids. The user type is turned into a string by
        // concatenation with "".
        presenter.fetchMonthStats(new CalendarMonthCallback(this), UserSessionHelper.getUserId(activity), beginDate, endDate,
                school == null ? null : school.getSchoolIdWd(),
                institution == null ? null : institution.getCompanyId(),
                UserSessionHelper.getUserType(activity) + "");
    }

    /**
     * Posting defers CalendarTodayHighlighter until messages already queued on the UI thread, such
     * as a pending layout pass, have run.
     */
    final void updateKeBiao() {
        calendarGrid.post(new CalendarTodayHighlighter(this));
    }

    final void startDateDetailActivity(int position) {
        CalendarDate date = dayItems.get(position);
        Solar solar = date.getSolar();
        // %02d pads month and day to two digits, e.g. month 3 and day 5 become -03-05.
        String time = String.format(Locale.CHINA, "%d-%02d-%02d", solar.solarYear, solar.solarMonth, solar.solarDay);
        startActivity(new Intent(activity, CoursesActivity.class)
                .putExtra("AGR_KEBIAO", date.kebiao)
                .putExtra("AGR_TIME", time)
                .putExtra("AGR_JIGOU_ID", institution == null ? null : institution.getCompanyId())
                .putExtra("AGR_JIAOXUEDIAN_ID", school == null ? null : school.getSchoolIdWd()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // This cast fails with ClassCastException when the host does not implement
        // CalendarListener.
        dateSelectListener = (CalendarListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        year = getArguments().getInt("arg_year");
        month = getArguments().getInt("arg_month");
        position = getArguments().getInt("arg_position");
        // Built once per instance. The adapter created in onCreateView holds this same list
        // object.
        dayItems = CalendarUtil.getMonthDates(year, month, false);
        presenter = new StatsPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_view, container, false);
        calendarGrid = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Seven columns, one per weekday.
        calendarGrid.setLayoutManager(new GridLayoutManager(activity, 7));
        dayAdapter = new CalendarAdapter(dayItems);
        dayAdapter.setItemClickListener(new CalendarItemClickListener(this));
        dayAdapter.setFocusListener(new CalendarItemCheckListener(this));
        calendarGrid.setAdapter(dayAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent must be a CalendarViewPagerFragment. Its fields are read directly, and
        // presenter and dayItems already exist from onCreate when setData triggers the first
        // request.
        CalendarViewPagerFragment parent = (CalendarViewPagerFragment) getParentFragment();
        setData(parent.institution, parent.school);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, calls that read activity get null.
        activity = null;
    }
}
