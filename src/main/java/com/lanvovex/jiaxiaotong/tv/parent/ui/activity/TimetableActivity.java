/*
 * Shows a calendar timetable in a CalendarViewPagerFragment with a date label, previous/next
 * buttons and a switch button that opens an institution and school selection. onCreate finds the
 * views and calls initViews, which seeds "all" selections, installs the fragment in month mode and
 * attaches the button listeners. The fragment and the dialog report back through the implemented
 * callbacks: date and selection changes reformat the label, and institution or school choices and
 * month or week changes are forwarded to the fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.SwitchJiaoxueDianSelectListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CalendarListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CalendarViewPagerFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FragmentMarkerTwo;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FragmentSelectionListener;

public class TimetableActivity extends BaseActivity implements SwitchJiaoxueDianSelectListener, FragmentMarkerTwo, CalendarListener,
        FragmentSelectionListener {

    private TextView dateText;
    private Button prevButton;
    private Button nextButton;
    private Button switchButton;
    CalendarViewPagerFragment calendarFragment;
    JiaoShiJiGouLieBiaoResult.JiGouListBean selectedCompany;
    JiaoXueDianLieBiaoResult.JiaoXueDianListBean selectedSchool;
    /**
     * Passed to the fragment at creation and decides how onDateSelected formats the label.
     */
    private boolean monthMode = true;

    @Override public void onSelected(int selected) {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);

        dateText = (TextView) findViewById(R.id.tv_date);
        prevButton = (Button) findViewById(R.id.btn_pre);
        nextButton = (Button) findViewById(R.id.btn_next);
        switchButton = (Button) findViewById(R.id.btn_switch);
        // Views must be found before initViews, since it attaches listeners to prevButton,
        // nextButton and switchButton.
        switchButton.setOnFocusChangeListener(new TimetableFocusListener(this));

        initViews();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The default selections use null ids together with the "all institutions" and "all teaching
     * points" names, standing for no filter, until onInstitutionAndSchoolSelected replaces them.
     */
    protected void initViews() {
        selectedCompany = new JiaoShiJiGouLieBiaoResult.JiGouListBean();
        selectedSchool = new JiaoXueDianLieBiaoResult.JiaoXueDianListBean();
        selectedCompany.setCompanyName("全部机构");
        selectedCompany.setCompanyId(null);
        selectedSchool.setSchoolName("全部教学点");
        selectedSchool.setSchoolIdWd(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        calendarFragment = CalendarViewPagerFragment.newInstance(monthMode);
        // replace rather than add ensures the container holds only this calendar fragment. commit
        // applies the change asynchronously, so the fragment is not attached yet when this method
        // returns.
        transaction.replace(R.id.fl_content, calendarFragment);
        transaction.commit();

        prevButton.setOnClickListener(new TimetableFirstClickListener(this));
        nextButton.setOnClickListener(new TimetableSecondClickListener(this));
        switchButton.setOnClickListener(new TimetableSwitchDialogClickListener(this));

    }

    /**
     * Pads single-digit months so the label keeps a fixed shape: year Y with month 3 gives
     * "Y年03月", and with month 11 gives "Y年11月". The franchisee and school arguments are not used.
     */
    @Override public void onSelectionChanged(int year, int month, String franchisee, String school) {
        String date;
        if (month < 10) {
            date = year + "年0" + month + "月";
        } else {
            date = year + "年" + month + "月";
        }
        dateText.setText(date);
    }

    @Override public void onDateSelected(CalendarDate date) {
        int year = date.getSolar().solarYear;
        int month = date.getSolar().solarMonth;
        int day = date.getSolar().solarDay;

        String dateStr;
        // Month mode shows only year and zero-padded month. The other branch shows the full solar
        // date without padding, for example "Y-3-7".
        if (monthMode) {
            if (month < 10) {
                dateStr = year + "年0" + month + "月";
            } else {
                dateStr = year + "年" + month + "月";
            }
            dateText.setText(dateStr);
        } else {
            dateStr = date.getSolar().solarYear + "-" + date.getSolar().solarMonth + "-" + date.getSolar().solarDay;
            dateText.setText(dateStr);
        }
    }

    @Override public void onConfirm() {

    }

    @Override public void onInstitutionAndSchoolSelected(JiaoShiJiGouLieBiaoResult.JiGouListBean selectedCompany, JiaoXueDianLieBiaoResult
            .JiaoXueDianListBean selectedSchool) {
        // The fragment is updated first, and the activity then keeps the same objects as its
        // current selection.
        calendarFragment.setData(selectedCompany, selectedSchool);
        this.selectedCompany = selectedCompany;
        this.selectedSchool = selectedSchool;
    }

    /**
     * Month and week changes are passed straight to the calendar fragment, which does the actual
     * paging.
     */
    @Override public void onMonthChanged() {
        calendarFragment.changeMonth();
    }

    @Override public void onWeekChanged() {
        calendarFragment.changeWeek();
    }

}
