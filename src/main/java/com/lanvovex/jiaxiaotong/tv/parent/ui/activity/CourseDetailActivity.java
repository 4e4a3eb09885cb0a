/*
 * Shows one scheduled lesson, passed in as the Serializable "AGR_COURSE" extra. The screen has
 * header labels, a colored type badge, and a two-tab ViewPager from CourseDetailPagerAdapter whose
 * tab strip is restyled by reflection. Clicking the live button gathers the lesson's live-room
 * fields and, if a teacher name exists, asks PagedListPresenter for page 1 through a
 * CourseDetailLiveCallback. Each onResume requests live-room data for the lesson's uuid from the
 * app's data manager, working on an io thread and delivering to CourseDetailLiveSubscriber on the
 * main thread. Since course is read by onCreate, onClick and onResume, the extra must be present.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CourseDetailPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PagedPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PagedListPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.lang.reflect.Field;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 《课程详情页Activity》
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView schoolStageView;
    private TextView gradeView;
    private TextView subjectView;
    private TextView typeView;

    Button liveButton;
    ViewPager viewPager;
    ProgressBar progressBar;
    private CustomLinearLayout rootLayout;


    private CourseDetailPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    /**
     * The lesson from the intent; every later method reads it.
     */
    WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean course;
    /**
     * These live-session fields are refilled from course and the user session on each onClick.
     */
    String userId;
    String liveAppId;
    String liveChannelName;
    String liveTeacherName;
    String erpCourseUuid;
    String teacherLanvovexId;

    private PagedPresenter presenter;

    /**
     * Replaces the first two tabs' default views with inflated ones; the adapter must supply at
     * least two pages, because getTabAt returns null for a missing index.
     */
    private void setupTabs() {

        tabLayout.getTabAt(0).setCustomView(createTabView(0));
        tabLayout.getTabAt(1).setCustomView(createTabView(1));
    }

    /**
     * Each call also resets the tab text colors to white and green. The label is the adapter's
     * page title, and a CourseDetailFocusListener that knows this position is attached to the text
     * view.
     */
    public View createTabView(int position) {
        tabLayout.setTabTextColors(Color.WHITE, Color.GREEN);
        View root = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        TextView tabText = (TextView) root.findViewById(R.id.txt_title);
        tabText.setText(pagerAdapter.getPageTitle(position));
        tabText.setOnFocusChangeListener(new CourseDetailFocusListener(this, position));
        return root;
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field by reflection to reach the LinearLayout
     * that holds the tab views. It then gives each tab equal width, the given dp margins on both
     * sides, and makes the tab views unfocusable.
     */
    public void setTabSpacing(Context context, TabLayout tabLayout, int leftPadding, int rightPadding) {

        Class c = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = c.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px: at density 1.5 the value 10 becomes 15; the int cast truncates, so 10
        // at density 1.33 gives 13.
        leftPadding = (int) (getDisplayMetrics(context).density * leftPadding);
        rightPadding = (int) (getDisplayMetrics(context).density * rightPadding);
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftPadding;
            params.rightMargin = rightPadding;
            child.setLayoutParams(params);
            child.invalidate();
            child.setFocusable(false);
            child.setFocusableInTouchMode(false);
        }

    }

    /**
     * context must be an Activity, since the cast would otherwise throw ClassCastException.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Each click re-reads the lesson and the session. userId and teacherLanvovexId must hold
     * integer text, because Integer.valueOf throws NumberFormatException otherwise.
     */
    @Override
    public void onClick(View v) {
        userId = UserSessionHelper.getUserId(this);
        String courseName = course.getBanJiMingCheng() + "-" + course.getKeChengMingCheng();
        liveAppId = course.getLiveAppId();
        liveChannelName = course.getLiveChannelName();
        liveTeacherName = course.getZhiBoLaoShiXingMing();
        // The live teacher's name falls back to the lesson's real-name field when absent.
        if (liveTeacherName == null) {
            liveTeacherName = course.getZhenShiXingMing();
        }
        erpCourseUuid = course.getErpDaKeBiaoKeCiUuid();
        teacherLanvovexId = course.getLaoShiLanvovexId();

        final Integer userObjectId = Integer.valueOf(userId);
        Log.e("laoShiLanvoVexId", teacherLanvovexId);

        // If both names are null, a toast is shown and no request is sent.
        if (liveTeacherName == null) {
            ToastUtils.show(this, "laoShiXingMing=null");
        } else {
            // Requests page 1 for this user, lesson uuid and teacher id; the callback gets the
            // numeric user id and the "class-course" title.
            presenter.requestPaged(userId, erpCourseUuid, Integer.valueOf(teacherLanvovexId),
                    1, new CourseDetailLiveCallback(this, userObjectId, courseName));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);

        presenter = new PagedListPresenter();

        course = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) getIntent().getSerializableExtra("AGR_COURSE");

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        schoolStageView = (TextView) findViewById(R.id.tv_xueduan);
        gradeView = (TextView) findViewById(R.id.tv_nianji);
        subjectView = (TextView) findViewById(R.id.tv_xueke);
        typeView = (TextView) findViewById(R.id.tv_type);
        titleView = (TextView) findViewById(R.id.tv_title);

        liveButton = (Button) findViewById(R.id.btn_goliving);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        rootLayout = (CustomLinearLayout) findViewById(R.id.rootview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        // The pager itself never takes focus; FOCUS_AFTER_DESCENDANTS lets its children receive
        // it.
        viewPager.setDescendantFocusability(ViewPager.FOCUS_AFTER_DESCENDANTS);
        viewPager.setClickable(false);//不可点击
        viewPager.setFocusable(false);//不可聚焦
        viewPager.setFocusableInTouchMode(false);//触摸不可聚焦
        viewPager.setWillNotDraw(false);//调用子类的相关onDraw方法
        // With only two pages, a limit of 2 keeps both tab fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        findViewById(R.id.btn_goliving).setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        pagerAdapter = new CourseDetailPagerAdapter(this.getSupportFragmentManager(), course);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setFocusable(false);
        tabLayout.setFocusableInTouchMode(false);

        // Must run after setupWithViewPager, because it walks tab views that already exist; it
        // adds 10 dp on each side.
        setTabSpacing(this, tabLayout, 10, 10);
        setupTabs();

        String courseName = course.getBanJiMingCheng() + "-" + course.getKeChengMingCheng();
        titleView.setText(courseName);
        schoolStageView.setText(course.getXueDuanName());
        gradeView.setText(course.getNianJiName());
        subjectView.setText(course.getXueKeName());

        String typeName;
        // Type 0 is one-on-one, 1 is group class, and any other value is multi-subject intensive
        // class; the badge color below follows the same three-way split.
        if (course.getYeWuLeiXingV2() == 0) {
            typeName = "一对一";
        } else if (course.getYeWuLeiXingV2() == 1) {
            typeName = "小组课";
        } else {
            typeName = "多科强化班";
        }
        typeView.setText(typeName);

        int typeColor;
        if (course.getYeWuLeiXingV2() == 0) {
            typeColor = Color.parseColor("#FE9900");
        } else if (course.getYeWuLeiXingV2() == 1) {
            typeColor = Color.parseColor("#0190C8");
        } else {
            typeColor = Color.parseColor("#C60365");
        }
        typeView.setBackgroundColor(typeColor);

        if (course.getShiFouShangKe() == 1 && course.getIsTingKeYongHu() == 1) {
        }
        // Focus searches inside the root layout are routed through CourseDetailChildViewFinder.
        rootLayout.setOnFocusSearchListener(new CourseDetailChildViewFinder(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen requests the live-room data again;
        // work subscribes on io and results are observed on the main thread.
        String erpDaKeBiaoKeCiUuid = course.getErpDaKeBiaoKeCiUuid();
        String userId = null;
        KoclaApplication.getInstance().getDataManager().getZhiBoFangJian(userId, erpDaKeBiaoKeCiUuid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CourseDetailLiveSubscriber(this));
    }
}
