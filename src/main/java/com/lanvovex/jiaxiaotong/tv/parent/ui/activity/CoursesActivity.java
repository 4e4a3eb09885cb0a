/*
 * Shows the lessons of one date in two CourseViewpagerFragment slots, "am" and "pm". onCreate
 * reads the date and the organization and teaching-point ids from the intent. When no "AGR_KEBIAO"
 * month entry was passed, it shows empty fragments at once. Otherwise StatsPresenter.fetchDayStats
 * fetches the day with a CoursesTimetableCallback built on this activity. showDaySchedule installs
 * both fragments, sets the count label and posts a CoursesTabRefreshRunnable, while
 * replaceFragments fills both slots from two strings and sets the count to zero.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseViewpagerFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.EmptyCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.StatsPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

import java.util.ArrayList;
import java.util.List;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;

/**
 * 《具体日期的课程表界面 Activity》
 */
public class CoursesActivity extends BaseActivity implements EmptyCallback {

    CustomLinearLayout rootLayout;
    private TextView timeView;
    private TextView courseView;
    private TextView courseCountView;
    private WoDeKeBiaoDianShiBanMonthResult.WoDeKeBiaoListBean monthSchedule;
    private StatsPresenter coursesPresenter;

    /**
     * Both slots get fragments built from the same two parameters, each replacing whatever sits in
     * course_am or course_pm, and the count label is reset to zero.
     */
    final void replaceFragments(String param1, String param2) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        CourseViewpagerFragment am = CourseViewpagerFragment.newInstance(param1, param2);
        transaction.replace(R.id.course_am, am, "am");
        CourseViewpagerFragment pm = CourseViewpagerFragment.newInstance(param1, param2);
        transaction.replace(R.id.course_pm, pm, "pm");
        transaction.commit();
        courseCountView.setText("当日课次：0");
    }

    /**
     * Only amCourses and pmCourses reach the fragments; result is used just for the count label.
     */
    final void showDaySchedule(List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> result, ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> amCourses, ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> pmCourses) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        CourseViewpagerFragment fragment_am = CourseViewpagerFragment.newInstance(amCourses);//上午课
        transaction.replace(R.id.course_am, fragment_am, "am");
        CourseViewpagerFragment fragment_pm = CourseViewpagerFragment.newInstance(pmCourses);//下午课程
        transaction.replace(R.id.course_pm, fragment_pm, "pm");
        transaction.commit();

        // A null result counts as 0, so showDaySchedule(null, null, null) shows "0"; a list of 3
        // shows 3.
        int size = (result == null) ? 0 : result.size();
        courseCountView.setText("当日课次：" + size);
        // The runnable gets both lists and both new fragments, and runs on a later main-thread
        // turn instead of inside this call.
        rootLayout.post(new CoursesTabRefreshRunnable(this, amCourses, fragment_am, pmCourses, fragment_pm));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);

        rootLayout = (CustomLinearLayout) findViewById(R.id.rootview);

        monthSchedule = (WoDeKeBiaoDianShiBanMonthResult.WoDeKeBiaoListBean) getIntent().getSerializableExtra("AGR_KEBIAO");

        timeView = (TextView) findViewById(R.id.time);
        courseView = (TextView) findViewById(R.id.course);
        courseCountView = (TextView) findViewById(R.id.course_count);

        String jiaZhangId = UserSessionHelper.getUserId(this);

        String dateStr = getIntent().getStringExtra("AGR_TIME");
        String orgId = getIntent().getStringExtra("AGR_JIGOU_ID");
        String stageId = getIntent().getStringExtra("AGR_JIAOXUEDIAN_ID");
        // The numeric user type is turned into a String by concatenation.
        String accountType = UserSessionHelper.getUserType(this) + "";

        timeView.setText(dateStr);
        // The same date string is shown raw in timeView and in Chinese form in courseView.
        String dateStr2Chinese = CurrentDateHelper.toChineseDate(dateStr);
        courseView.setText(dateStr2Chinese + " 课次");

        // Without a month entry the empty day is shown and no fetch is made.
        if (monthSchedule == null) {
            showDaySchedule(null, null, null);
        } else {
            coursesPresenter = new StatsPresenter();
            // Argument order: callback, parent id, date, teaching-point id, organization id, then
            // account type.
            coursesPresenter.fetchDayStats(new CoursesTimetableCallback(this), jiaZhangId, dateStr, stageId, orgId, accountType + "");
        }
        // Focus searches inside the root layout are routed through CoursesChildViewFinder.
        rootLayout.setOnFocusSearchListener(new CoursesChildViewFinder(this));
    }
}
