/*
 * A RadioButton subclass that adds nothing beyond its two constructors, so checking and grouping
 * come from RadioButton and any RadioGroup.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 保持选中状态的筛选选项按钮（布局中的 radiobutton）
 */
public class CheckableButton extends RadioButton {

    public CheckableButton(Context context) {
        super(context);
    }

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
