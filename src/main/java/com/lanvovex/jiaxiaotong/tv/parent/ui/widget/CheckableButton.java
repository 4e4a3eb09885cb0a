package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** A filter option button that stays checked (layout radiobutton). */
public class CheckableButton extends RadioButton {

    public CheckableButton(Context context) {
        super(context);
    }

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
