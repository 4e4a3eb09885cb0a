/*
 * Checks one day's lesson list and gives other tests the openToday and half helpers. openToday
 * opens the timetable, waits until today's cell reports 3 lessons, clicks it and builds
 * CoursesActivity from the recorded Intent, then waits for the count line 当日课次：3. The day is split
 * into two fragments tagged am and pm, and each lesson appears in only one of them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A day's lessons, from the timetable's day cell, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends StandInTest {
    /** today's cell of the timetable, opened once its lessons are counted */
    static CoursesActivity openToday() {
        TimetableActivity timetable = TimetableTest.openTimetable();
        // The cell is clicked only once it shows 3节课, so the day opens with its lessons already
        // counted.
        StartApp.runUntil(() -> ScreenPrinter.texts(TimetableTest.todayCell(timetable)).contains("3节课"));
        TimetableTest.todayCell(timetable).performClick();
        Intent day = shadowOf(timetable).getNextStartedActivity();
        assertEquals(CoursesActivity.class.getName(), day.getComponent().getClassName());
        CoursesActivity courses = Robolectric.buildActivity(CoursesActivity.class, day).setup().get();
        StartApp.runUntil(() -> "当日课次：3".equals(((TextView) courses.findViewById(R.id.course_count)).getText().toString()));
        StartApp.runFor(Duration.ofMillis(500));
        return courses;
    }

    /**
     * tag is am or pm; the fragment must already exist, or this throws.
     */
    static View half(CoursesActivity courses, String tag) {
        return courses.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void aDayShowsItsLessonsSplitIntoMorningAndAfternoonAndALessonOpensItsDetail() {
        CoursesActivity courses = openToday();
        String am = ScreenPrinter.texts(half(courses, "am")).toString(), pm = ScreenPrinter.texts(half(courses, "pm")).toString();
        assertTrue(am, am.contains("数学思维"));
        assertFalse(am, am.contains("英语口语"));
        assertTrue(pm, pm.contains("英语口语") && pm.contains("语文阅读"));
        assertFalse(pm, pm.contains("数学思维"));

        SearchTest.list(half(courses, "am")).getChildAt(0).performClick();
        Intent detail = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The chosen lesson is passed to the detail under AGR_COURSE.
        assertTrue(detail.hasExtra("AGR_COURSE"));
    }
}
