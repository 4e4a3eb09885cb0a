package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Button of a voice answer/comment: shows its length and whether it is stopped, loading, playing or paused. */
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

    /** length in seconds */
    public void setDuration(int seconds) {
        this.seconds = seconds;
        update();
    }

    /** length in seconds, as the API gives it */
    public void setDuration(String seconds) {
        try {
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
        setText(seconds > 0 ? state + "  " + seconds + "''" : state);
    }
}
