/*
 * Plain LinearLayout subclass with no behavior of its own. Its three constructors forward to
 * super, so it can be built in code or inflated from XML, with or without a default style.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 视频容器所用的 LinearLayout（OpenLive 的 propeller.ui.AGLinearLayout）
 */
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
