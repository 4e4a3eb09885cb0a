/*
 * Shows a row of equal-width buttons over a keyboard key, one button per label. Pressing a button
 * hands its label to the listener and closes the popup. setLabels must run before showAt, so that
 * a first button exists to take focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 搜索键盘按键上弹出的 T9 选择框，该键的每个字符一个按钮
 */
public class KeyBoardPopup extends PopupWindow {
    private final Context context;
    private final LinearLayout keys;
    private OnKeyBoardClickListener listener;

    public KeyBoardPopup(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        keys = new LinearLayout(context);
        keys.setGravity(Gravity.CENTER);
        setContentView(keys);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
    }

    public void setLabels(String[] labels) {
        keys.removeAllViews();
        for (final String label : labels) {
            Button key = new Button(context);
            key.setText(label);
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeyBoardClick(label);
                    }
                    dismiss();
                }
            });
            // Zero width with weight 1 splits the popup width evenly, e.g. three labels each get a
            // third.
            keys.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnKeyBoardClickListener(OnKeyBoardClickListener listener) {
        this.listener = listener;
    }

    /** 显示在 anchor 的正中 */
    public void showAt(View anchor) {
        // The x offset centres the popup horizontally. The y offset lifts it from below the anchor
        // until both centres meet: with an anchor of 100x60 and a popup of 200x120 the offsets are
        // -50 and -90, so the popup spans -30..90 around the anchor's centre at 30.
        showAsDropDown(anchor, (anchor.getWidth() - getWidth()) / 2, -(anchor.getHeight() + getHeight()) / 2);
        if (keys.getChildCount() > 0) {
            keys.getChildAt(0).requestFocus();
        }
    }
}
