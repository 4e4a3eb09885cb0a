/*
 * Robolectric tests that open the first morning lesson of today's timetable through CoursesTest's
 * helpers and check its detail screen. They cover the lesson's info, the courseware tab's request
 * and list, obtaining a courseware into my resources, and the live button. The courseware tab is
 * found among the detail's fragments by type, because the tests read its view directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseKeJianFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A lesson's detail with its courseware, from a day's lessons, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends StandInTest {
    /**
     * Returns the view of the first CourseKeJianFragment among the detail's fragments, or null
     * when there is none.
     */
    private static View coursewareTab(CourseDetailActivity detail) {
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CourseKeJianFragment) return tab.getView();
        }
        return null;
    }

    @Test
    public void aLessonShowsItsInfoAndItsCoursewareWhichIsObtainedAndOpened() {
        CoursesActivity courses = CoursesTest.openToday();
        SearchTest.list(CoursesTest.half(courses, "am")).getChildAt(0).performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, opened).setup().get();
        // One second runs before the detail's text is read.
        StartApp.runFor(Duration.ofSeconds(1));
        String info = ScreenPrinter.texts(detail).toString();
        assertTrue(info, info.contains("三年级1班-数学思维") && info.contains("张老师") && info.contains("08:30--10:00") && info.contains("201教室"));

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching the pager to its second page is what makes the tab call
        // huoQuKeBiaoZiYuanByErpKeCiId, for lesson k01.
        StartApp.runUntil(() -> api.callCount("huoQuKeBiaoZiYuanByErpKeCiId") > 0);
        assertEquals("k01", api.lastParams("huoQuKeBiaoZiYuanByErpKeCiId").get("erpDaKeBiaoKeCiUuid"));
        View courseware = coursewareTab(detail);
        View list = courseware.findViewById(R.id.recyclerview);
        StartApp.runUntil(() -> ScreenPrinter.texts(list).contains("分数练习课件"));
        assertTrue(ScreenPrinter.texts(list).contains("课后练习卷"));

        // obtaining one (not yet pushed to this parent) pushes it, then opens it among my resources
        ((RecyclerView) list).getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        // Polls until a start is recorded; the assignment inside the lambda keeps the intent for
        // the checks that follow.
        StartApp.runUntil(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(MyResourceDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The push names courseware cr1 and receiving user 10001; the opened entity carries a
        // my-resource id starting with "w".
        assertEquals("cr1", api.lastParams("huoQuWoDeZiYuanForWeiTuiSongDianShiBan").get("woDeZiYuanId"));
        assertEquals("10001", api.lastParams("huoQuWoDeZiYuanForWeiTuiSongDianShiBan").get("jieShouYongHuId"));
        MyResourceResult.MyResourceEntity mine = (MyResourceResult.MyResourceEntity) next[0].getSerializableExtra("args_resource_detail");
        assertTrue(mine.getWoDeZiYuanId().startsWith("w"));
    }

    @Test
    public void aLessonListedWithoutCoursewareShowsTheCoursewareItLoads() {
        CoursesActivity courses = CoursesTest.openToday();
        SearchTest.list(CoursesTest.half(courses, "am")).getChildAt(0).performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean lesson = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) opened.getSerializableExtra("AGR_COURSE");
        // Clears the lesson's ZiYuanList and puts the lesson back under AGR_COURSE, so the detail
        // starts with no courseware from the timetable.
        lesson.getZiYuanList().clear();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, opened.putExtra("AGR_COURSE", lesson)).setup().get();
        StartApp.runFor(Duration.ofSeconds(1));
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        View courseware = coursewareTab(detail);
        View list = courseware.findViewById(R.id.recyclerview);
        StartApp.runUntil(() -> ScreenPrinter.texts(list).contains("分数练习课件"));
        // The list is shown and the empty text hidden, so the courseware the tab loads replaces
        // the empty state.
        assertTrue(list.isShown());
        assertFalse(courseware.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void theLiveButtonAsksForTheLessonsRoomAndEntersIt() {
        CoursesActivity courses = CoursesTest.openToday();
        SearchTest.list(CoursesTest.half(courses, "am")).getChildAt(0).performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        StartApp.runFor(Duration.ofSeconds(1));
        // The live button calls huoQuZhiBoFangJian for lesson k01 and passes the same id to
        // LiveRoomActivity.
        detail.findViewById(R.id.btn_goliving).performClick();
        Intent[] next = new Intent[1];
        StartApp.runUntil(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(LiveRoomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("k01", next[0].getStringExtra("EXTRA_CHANNEL_erpDaKeBiaoKeCiUuid"));
        assertEquals("k01", api.lastParams("huoQuZhiBoFangJian").get("erpDaKeBiaoKeCiUuid"));
    }
}
