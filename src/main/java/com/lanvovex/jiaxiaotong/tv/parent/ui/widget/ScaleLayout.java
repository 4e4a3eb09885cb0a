/*
 * A RelativeLayout subclass with only its two constructors, so layout and drawing behave exactly
 * as in RelativeLayout.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 焦点动画（ViewScaleAnimator）缩放的条目框
 */
public class ScaleLayout extends RelativeLayout {

    public ScaleLayout(Context context) {
        super(context);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
