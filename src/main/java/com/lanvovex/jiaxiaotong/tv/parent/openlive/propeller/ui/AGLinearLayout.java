package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** OpenLive's propeller.ui.AGLinearLayout: the LinearLayout the video containers build on. */
public class AGLinearLayout extends LinearLayout {

    public AGLinearLayout(Context context) {
        super(context);
    }

    public AGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
