/*
 * Bound service that plays one audio address at a time with a single MediaPlayer and reports to
 * one client through a MusicPlayCallback and an optional SeekBar. Binding with a url extra starts
 * asynchronous preparation. A play request made before preparation finishes only sets state to
 * PLAYING, and onPrepared starts the player when it sees that state. While playing, progressTask
 * reposts itself every second to push position and duration. Pause, completion and error set the
 * state back to PAUSED. prepare() and onDestroy release the previous player first.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service.music;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.widget.SeekBar;

import com.lanvovex.jiaxiaotong.tv.parent.service.music.binder.PlayerServiceBinder;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

/**
 * 音乐播放服务: 播放一个音频地址, 播放/暂停切换, 进度通知界面
 */
public class MyMuicPlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final int PAUSED = 0;
    public static final int PLAYING = 1;
    public static final String ACTIVITY_INDENTIFY = "ACTIVITY_INDENTIFY";

    /**
     * The requested play state, not the player's actual one: it can be PLAYING while preparation
     * is still pending.
     */
    private int state = PAUSED;
    private MediaPlayer mediaPlayer;
    /**
     * Guards every player call that needs a prepared player. release() resets it for each new
     * address.
     */
    private boolean prepared;
    private String title;
    private SeekBar seekBar;
    private MusicPlayCallback callback;
    private final Handler handler = new Handler();
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            // The task reposts only while PLAYING, so pause, completion and error end the loop.
            // The 1000 ms delay gives one update per second.
            if (state == PLAYING) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        String url = intent.getStringExtra("url");
        if (url != null) {
            // The system calls onBind once per distinct intent and reuses the returned binder, so
            // later binds with the same intent do not prepare again.
            prepare(url);
        }
        return new PlayerServiceBinder(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // UI references are dropped when the last client unbinds, so the service holds no callback
        // or SeekBar from a closed screen.
        callback = null;
        seekBar = null;
        return super.onUnbind(intent);
    }

    public void setCallback(MusicPlayCallback callback) {
        this.callback = callback;
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** @return 当前状态 PAUSED / PLAYING */
    public int getInitialState() {
        return state;
    }

    /** 切换 播放/暂停, 返回切换后的状态 */
    public int getPlayState() {
        if (state == PLAYING) {
            pause();
        } else {
            play();
        }
        return state;
    }

    /** 播放一个新的音频地址 */
    public void playPath(String path) {
        prepare(path);
        play();
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) {
            // Seeks made before preparation are ignored, not queued.
            mediaPlayer.seekTo(position);
        }
    }

    public void pause() {
        state = PAUSED;
        handler.removeCallbacks(progressTask);
        // Checking isPlaying skips the pause call for a player that is already paused or has
        // completed.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (callback != null) {
            callback.showPlayButton();
        }
    }

    private void play() {
        if (mediaPlayer == null) { // 还没有音频地址
            return;
        }
        // The state is set even when the player is unprepared, so onPrepared can start playback
        // later.
        state = PLAYING;
        if (prepared) {
            mediaPlayer.start();
            // Removing the task before posting it keeps a single progress loop running when play
            // is called repeatedly.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
        if (callback != null) {
            callback.showPauseButton();
        }
    }

    private void prepare(String path) {
        // Releasing first stops the old progress loop and clears prepared before the new player
        // exists.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once. The outcome arrives later through the listeners set
            // above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failed address leaves mediaPlayer non-null but never prepared, so later play calls
            // only change the state.
            e.printStackTrace();
            if (callback != null) {
                callback.onMessage("音频加载失败");
            }
        }
    }

    private void notifyProgress() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        if (seekBar != null) {
            // The max is set on every tick, so the bar follows the duration once the player
            // reports it.
            seekBar.setMax(mediaPlayer.getDuration());
            seekBar.setProgress(position);
        }
        if (callback != null) {
            callback.onTrackChanged(DateUtil.formatMillisAsMinutesSeconds(position), position, mediaPlayer.getDuration());
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Pushes the duration to the UI right away, before playback starts or while the state
        // stays PAUSED.
        notifyProgress();
        if (state == PLAYING) {
            mp.start();
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After completion the state is PAUSED, so the next toggle calls play(), and start() on a
        // completed MediaPlayer plays again from the beginning.
        state = PAUSED;
        handler.removeCallbacks(progressTask);
        notifyProgress();
        if (callback != null) {
            callback.showPlayButton();
            callback.onPlaybackFinished();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = PAUSED;
        if (callback != null) {
            callback.onMessage("音频播放失败");
            callback.showPlayButton();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
