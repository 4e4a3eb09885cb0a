/*
 * TextView whose text is rebuilt by update from a state label and a seconds count. Every setter
 * stores its part and then calls update, so the label and the duration are always shown together.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 语音作答或评语的按钮：显示时长和状态（停止、加载、播放、暂停）
 */
public class AudioView extends TextView {
    private int seconds;
    private String state = "▶";

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        setClickable(true);
        update();
    }

    /** 时长（秒） */
    public void setDuration(int seconds) {
        this.seconds = seconds;
        update();
    }

    /** 时长（秒），接口给的字符串 */
    public void setDuration(String seconds) {
        try {
            // Accepts decimal strings and truncates toward zero, e.g. " 12.7 " gives 12; null or
            // unparsable text gives 0.
            setDuration(seconds == null ? 0 : (int) Float.parseFloat(seconds.trim()));
        } catch (NumberFormatException e) {
            setDuration(0);
        }
    }

    public void showPlaying() {
        setState("❚❚ 播放中");
    }

    public void showPaused() {
        setState("▶ 已暂停");
    }

    public void showStopped() {
        setState("▶");
    }

    public void showLoading() {
        setState("… 加载中");
    }

    private void setState(String state) {
        this.state = state;
        update();
    }

    private void update() {
        // A zero or negative duration hides the number; 12 seconds with the stopped label shows "▶
        // 12''".
        setText(seconds > 0 ? state + "  " + seconds + "''" : state);
    }
}
