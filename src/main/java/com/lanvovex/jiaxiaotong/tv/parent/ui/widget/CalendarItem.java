/*
 * A calendar day cell whose day text, course count and background are looked up in
 * onFinishInflate, so these fields stay null until the XML that contains them finishes inflating.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;

/**
 * 日历中的一天：日期、当天课次数和日期背景
 */
public class CalendarItem extends LinearLayout {
    public TextView tvDay;
    public TextView tvCourseCount;
    public View dayBackground;

    public CalendarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvCourseCount = (TextView) findViewById(R.id.tv_course_count);
        dayBackground = findViewById(R.id.day_background);
    }

    /**
     * The checked state is shown through the selected state, so drawables or colours keyed on
     * selection render the checked look.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
