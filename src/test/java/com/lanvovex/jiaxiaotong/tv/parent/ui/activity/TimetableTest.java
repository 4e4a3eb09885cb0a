/*
 * Checks TimetableActivity, reached from the personal page, against the month lesson counts the
 * api field returns. openTimetable relies on PersonalPageTest for the session and the page.
 * currentMonth and todayCell locate today's cell in the calendar page on screen, and month builds
 * the expected tv_date text. The single test moves between months, then picks an institution in
 * SwitchJiaoxueDianFragmentDialog and checks the narrowed count and request.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.SwitchJiaoxueDianFragmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/** The timetable, from the personal page, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends StandInTest {
    /**
     * PersonalPageTest stores the session used for the yongHuId check; ll_timetable must start
     * TimetableActivity, which is built from that Intent.
     */
    static TimetableActivity openTimetable() {
        PersonalPageTest.storeSession();
        PersonalPageActivity page = PersonalPageTest.openPersonalPageFromHome();
        page.findViewById(R.id.ll_timetable).performClick();
        Intent timetable = shadowOf(page).getNextStartedActivity();
        assertEquals(TimetableActivity.class.getName(), timetable.getComponent().getClassName());
        return Robolectric.buildActivity(TimetableActivity.class, timetable).setup().get();
    }

    /** the calendar page on screen (the pager's current item) */
    static View currentMonth(TimetableActivity timetable) {
        ViewPager pager = timetable.findViewById(R.id.viewpager);
        // Pages are child fragments of calendarFragment and may include pages other than the
        // visible one, so each page's arg_position is matched against the pager's current item.
        for (Fragment page : timetable.calendarFragment.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("arg_position") == pager.getCurrentItem()) return page.getView();
        }
        throw new AssertionError("no current month");
    }

    /** the day cell marked 今天 */
    static View todayCell(TimetableActivity timetable) {
        // Only laid-out children of the day grid are searched, and the first whose texts include
        // 今天 is returned.
        RecyclerView days = currentMonth(timetable).findViewById(R.id.recyclerview);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (ScreenPrinter.texts(days.getChildAt(i)).contains("今天")) return days.getChildAt(i);
        }
        throw new AssertionError("no 今天 in " + ScreenPrinter.texts(days));
    }

    /**
     * Calendar.add rolls the year as needed, and MONTH is zero-based, hence the +1. For example
     * month index 11 moved by 1 becomes index 0 of the next year and prints as 01, matching the
     * two-digit format of tv_date.
     */
    private static String month(int offset) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, offset);
        return String.format(Locale.CHINA, "%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    private static String text(TimetableActivity timetable, int id) {
        return ((TextView) timetable.findViewById(id)).getText().toString();
    }

    @Test
    public void theMonthShowsEachDaysLessonCountMovesBetweenMonthsAndTheInstitutionFilterChangesTheCounts() {
        TimetableActivity timetable = openTimetable();
        assertEquals(month(0), text(timetable, R.id.tv_date));
        // Today's cell must reach 3节课 for user 10001.
        StartApp.runUntil(() -> ScreenPrinter.texts(todayCell(timetable)).contains("3节课"));
        assertEquals("10001", api.lastParams("huoQuWoDeKeBiaoDianShiBanMonth").get("yongHuId"));

        timetable.findViewById(R.id.btn_next).performClick();
        StartApp.runUntil(() -> month(1).equals(text(timetable, R.id.tv_date)));
        timetable.findViewById(R.id.btn_pre).performClick();
        StartApp.runUntil(() -> month(0).equals(text(timetable, R.id.tv_date)));
        timetable.findViewById(R.id.btn_pre).performClick();
        StartApp.runUntil(() -> month(-1).equals(text(timetable, R.id.tv_date)));
        timetable.findViewById(R.id.btn_next).performClick();
        StartApp.runUntil(() -> month(0).equals(text(timetable, R.id.tv_date)));
        // After the four moves, a further second confirms no late page change pulls tv_date off
        // the current month.
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(month(0), text(timetable, R.id.tv_date));

        // 切换机构/教学点: 博学培训 has one of today's three lessons
        timetable.findViewById(R.id.btn_switch).performClick();
        // The dialog fills from huoQuJiGouLieBiaoDianShiBan, and the extra 500 ms lets it show.
        StartApp.runUntil(() -> api.callCount("huoQuJiGouLieBiaoDianShiBan") > 0);
        StartApp.runFor(Duration.ofMillis(500));
        // The dialog is a framework DialogFragment, so it is found by class name on the activity's
        // framework FragmentManager rather than the support one.
        DialogFragment filter = (DialogFragment) timetable.getFragmentManager()
                .findFragmentByTag(SwitchJiaoxueDianFragmentDialog.class.getName());
        filter.getDialog().findViewById(R.id.ll_jigou).performClick();
        // ll_jigou opens a PopupWindow whose content is a ListView; the loop walks its adapter
        // items to the index of 博学培训.
        ListView institutions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int item = 0;
        while (!"博学培训".equals(institutions.getAdapter().getItem(item))) item++;
        // With a null view, performItemClick selects by position, passed again as the id.
        institutions.performItemClick(null, item, item);
        StartApp.runFor(Duration.ofMillis(500));
        filter.getDialog().findViewById(R.id.btn_positive).performClick();
        StartApp.runUntil(() -> ScreenPrinter.texts(todayCell(timetable)).contains("1节课"));
        // After btn_positive the month request must carry jiGouId j2, and today's cell shows 1节课.
        assertEquals("j2", api.lastParams("huoQuWoDeKeBiaoDianShiBanMonth").get("jiGouId"));
    }
}
