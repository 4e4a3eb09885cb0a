/*
 * Plays an audio address with an IjkMediaPlayer and follows remote play and pause events that
 * EventBus delivers on the main thread. A play event seeks to the given second, starts the player
 * if it is idle, and sends message 1 to the handler. A pause event only records the target
 * position in milliseconds and raises seekPending, which the next play event clears. A
 * teacher-exit event pauses, clears all handler work and shows a one-button dialog. A new intent
 * with a different address releases the current player and opens the new one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedMessage;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播间老师推送的音频: 跟随老师的播放(CodedResult 3)与暂停(CodedMessage 1), 老师退出时提示并关闭
 */
public class AgoraAudioPlayActivity extends BaseActivity {
    static final String TAG = AgoraAudioPlayActivity.class.getName();

    /**
     * Replaced by a fresh instance each time openAudio runs. It is released in onNewIntent and in
     * onDestroy.
     */
    IMediaPlayer player;
    int seekTo;
    int delayMs;
    int seekPositionMs;     //老师暂停的位置
    /**
     * True from a pause event until the next play event.
     */
    boolean seekPending;
    PlayerHandler handler;
    SeekBar seekBar;
    View loadingView;
    private TextView currentTimeText;
    private TextView durationText;

    public static void start(Context context, String url, String title, int position) {
        Intent intent = new Intent(context, AgoraAudioPlayActivity.class);
        intent.putExtra("audio_url", url);
        intent.putExtra("audio_title", title);
        intent.putExtra("audio_position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agora_audio_play);
        currentTimeText = (TextView) findViewById(R.id.tv_current_time);
        durationText = (TextView) findViewById(R.id.tv_total_time);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        loadingView = findViewById(R.id.pb_loading);
        // Must exist before the first audio opens, because play events send to it and onNewIntent
        // and onDestroy clear it.
        handler = new PlayerHandler(this, this);
        // Unregistered in onDestroy before the player is released, so no event reaches a released
        // player.
        EventBus.getDefault().register(this);
        openAudio(getIntent());
    }

    /** singleTop: 老师推送了另一个音频时在这里打开它 */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Comparing with the player's data source means receiving the same address again leaves
        // playback untouched.
        if (!intent.getStringExtra("audio_url").equals(player.getDataSource())) {
            // Pending handler messages are cleared before release, so none run against the
            // released player.
            handler.removeCallbacksAndMessages(null);
            player.release();
            openAudio(intent);
        }
    }

    private void openAudio(Intent intent) {
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("audio_title"));
        // Defaults to 0 when the extra is absent.
        seekTo = intent.getIntExtra("audio_position", 0);
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(new AudioPreparedListener(this));
        player.setOnCompletionListener(new PlaybackCompletionListener(this));
        player.setOnErrorListener(new AgoraErrorListener(this));
        player.setOnInfoListener(new AgoraInfoListener(this));
        player.setOnBufferingUpdateListener(new PlayerBufferingListener(this));
        try {
            player.setDataSource(intent.getStringExtra("audio_url"));
            player.prepareAsync();
        } catch (Exception e) {
            // A failure in setDataSource or prepareAsync is only logged, and the player stays
            // unprepared.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherPlay(CodedResult result) {
        if (result.code == 3 && result.message != null) {
            seekPending = false;
            // The event gives seconds, so multiply by 1000 for milliseconds: a seek of 75 becomes
            // 75000 ms.
            player.seekTo(result.message.getSeek() * 1000);
            // Starting and sending message 1 only when idle means repeated play events do not send
            // extra messages.
            if (!player.isPlaying()) {
                player.start();
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherPause(CodedMessage message) {
        if (message.code == 1 && message.message != null) {
            // The position is only recorded here. The player is not paused in this method.
            seekPositionMs = message.message.getSeek() * 1000;
            seekPending = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherExit(String event) {
        if ("EventTeacheExitAudio".equals(event)) {
            // Pausing and clearing handler work before the dialog appears stops progress updates
            // behind it.
            pausePlayback();
            new ConfirmDialogBuilder(this).setMessage("老师已退出直播间").hideNegativeButton()
                    .setOnDismissListener(new AgoraAudioPlayDismissListener(this)).build().show();
        }
    }

    void updateProgress(int position) {
        seekBar.setProgress(position);
    }

    void updateCurrentTime(long position) {
        currentTimeText.setText(DateUtil.formatMillisAsMinutesSeconds((int) position));
    }

    void updateDuration(long duration) {
        durationText.setText(DateUtil.formatMillisAsMinutesSeconds((int) duration));
    }

    void pausePlayback() {
        if (player.isPlaying()) {
            player.pause();
        }
        // Clears every callback and message, even when the player was already paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before release, so no subscriber method can run on a released
        // player.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }
}
