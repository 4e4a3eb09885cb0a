/*
 * Screen that shows one audio item from the title and url extras and plays it through
 * MyMuicPlayService. onCreate posts a ResumeTask to the handler, so it runs after the views and
 * listeners are set up. Binding passes the url so the service begins preparing in onBind, and a
 * separate connection object receives the binder. syncPlayState toggles playback in the service
 * and records the resulting state. onDestroy pauses and unbinds when a binding was made.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MyMuicPlayService;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.binder.PlayerServiceBinder;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

/**
 * 音频播放界面 (extras: title, url), 通过 MyMuicPlayService 播放
 */
public class AudioPlayActivity extends BaseActivity {
    View playButton;
    SeekBar seekBar;
    TextView timeView;
    View loadingView;
    private TextView titleView;
    private TextView totalTimeView;

    MyMuicPlayService playService;
    PlayerServiceBinder binder;
    int playState;
    int pendingState;
    /**
     * Guards every use of playService in this class, which is valid only while bound.
     */
    boolean bound;
    String title;
    private String url;
    private ServiceConnection serviceConnection;
    private final AudioPlayHandler handler = new AudioPlayHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_audio_play);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        initViews();
        initListeners();
        // 进入界面后自动开始播放
        handler.post(new ResumeTask(this));
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.tv_audio_title);
        playButton = findViewById(R.id.btn_audio_play);
        seekBar = (SeekBar) findViewById(R.id.sb_audio_progress);
        timeView = (TextView) findViewById(R.id.tv_audio_current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_audio_total_time);
        loadingView = (ProgressBar) findViewById(R.id.pb_audio_loading);
        titleView.setText(title);
    }

    @Override
    protected void initListeners() {
        playButton.setOnClickListener(new PlayClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekListener(this));
    }

    final void bindPlayService() {
        // A non-null connection means a bind was already requested, so repeated calls do nothing.
        if (serviceConnection != null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        serviceConnection = new AudioPlayServiceConnection(this);
        Intent intent = new Intent(this, MyMuicPlayService.class);
        intent.putExtra(MyMuicPlayService.ACTIVITY_INDENTIFY, 1);
        // MyMuicPlayService reads this url in onBind and starts preparing it.
        intent.putExtra("url", url);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /** 播放/暂停切换 */
    final void syncPlayState() {
        if (bound) {
            // getPlayState toggles as a side effect: from PLAYING it pauses and returns 0, and
            // from PAUSED it plays and returns 1.
            playState = playService.getPlayState();
        }
    }

    final void updateTime(long duration) {
        totalTimeView.setText(DateUtil.formatMillisAsMinutesSeconds((int) duration));
    }

    @Override
    protected void onDestroy() {
        // Clears a ResumeTask that has not run yet, so it cannot bind after destruction.
        handler.removeCallbacksAndMessages(null);
        if (serviceConnection != null) {
            if (bound) {
                // Pausing before unbinding stops playback when the screen goes away.
                playService.pause();
            }
            unbindService(serviceConnection);
            serviceConnection = null;
            bound = false;
        }
        super.onDestroy();
    }
}
