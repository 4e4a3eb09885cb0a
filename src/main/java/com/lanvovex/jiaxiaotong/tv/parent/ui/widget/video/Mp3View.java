/*
 * Builds a horizontal row in code: play button, current time, a seek bar taking the spare width,
 * then total time. The play button either hands off to an Mp3PlayListener or toggles an
 * AudioService2 itself. The progress and time setters only update the widgets, so whoever drives
 * playback must call them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.service.AudioService2;

import java.util.Collections;

/**
 * 听力题的播放条：播放暂停按钮、进度、当前和总时长
 * <p/>
 * 有 Mp3PlayListener 时交给它播放，否则自己用音频控制器播放
 */
public class Mp3View extends LinearLayout {
    private final Button playButton;
    private final SeekBar progressBar;
    private final TextView currentTime;
    private final TextView totalTime;
    private String source;
    private AudioService2 audioController;
    private Mp3PlayListener listener;

    public Mp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new Button(context);
        progressBar = new SeekBar(context);
        // Kept out of D-pad focus, so focus moves past the bar.
        progressBar.setFocusable(false);
        currentTime = new TextView(context);
        totalTime = new TextView(context);
        addView(playButton);
        addView(currentTime);
        // Zero width with weight 1 lets the bar fill whatever the button and labels leave.
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(totalTime);
        setCurrentTime("00:00");
        setTotalTime("00:00");
        showPaused();
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener takes priority and receives the source even when it is null; the
                // built-in path needs both a controller and a source.
                if (listener != null) {
                    listener.onPlayClick(Mp3View.this, source);
                } else if (audioController != null && source != null) {
                    if (audioController.isPlaying()) {
                        // The label is switched right away, without waiting for the service to
                        // report a state.
                        audioController.pause();
                        showPaused();
                    } else {
                        // Plays a one-item list from index 0 and passes this view to the service.
                        audioController.play(Collections.singletonList(source), 0, Mp3View.this);
                        showPlaying();
                    }
                }
            }
        });
    }

    public void setMp3Source(String source) {
        this.source = source;
    }

    public void setAudioController(AudioService2 audioController) {
        this.audioController = audioController;
    }

    public void setOnMp3PlayListener(Mp3PlayListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * This is SeekBar's max, 100 unless changed; setProgress values are on this scale.
     */
    public int getProgressMax() {
        return progressBar.getMax();
    }

    public void setCurrentTime(String time) {
        currentTime.setText(time);
    }

    public void setTotalTime(String time) {
        totalTime.setText(time);
    }

    public void showPlaying() {
        playButton.setText("暂停");
    }

    public void showPaused() {
        playButton.setText("播放");
    }
}
