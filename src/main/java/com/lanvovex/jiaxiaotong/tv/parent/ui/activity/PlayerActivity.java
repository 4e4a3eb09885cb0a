/*
 * Plays one video URL with the ijk player on a surface view and drives the on-screen controls.
 * openVideo builds a new player from the intent extras. onPrepared then seeks to any start offset,
 * starts playback and posts a once-per-second task that refreshes the seek bar and clock. With a
 * positive time length, updateProgress and seekTo clamp positions to it, and onTimeLimit pauses
 * and broadcasts ACTION_TIME_LIMIT. Teacher events from EventBus and repeat intents in onNewIntent
 * seek, start, pause or close the screen. Controls and teacher playback commands are ignored until
 * prepared is true.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedMessage;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedResult;
import com.lanvovex.jiaxiaotong.tv.parent.service.MediaPlayerService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media.RenderCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media.RenderTarget;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media.SurfaceRenderView;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * ijk视频播放界面: 播放/暂停/快进快退; 带时长限制(预览)时到达限制即停止并提示获取;
 * 直播间老师推送的视频跟随老师的播放(CodedMessage 3)与暂停(CodedResult 1), 老师退出时(CodedMessage 2)关闭
 */
public class PlayerActivity extends BaseActivity implements RenderCallback, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    /**
     * Broadcast action for reaching the preview length. onCreate registers TimeLimitReceiver for
     * this same action, so the activity receives its own broadcast.
     */
    static final String ACTION_TIME_LIMIT = "com.lanvovex.jiaxiaotong.action.VIDEO_TIME_LIMIT";
    /**
     * D-pad seek step in milliseconds. From 35000, left goes to 25000 and right goes to 45000.
     */
    private static final int SEEK_STEP = 10000;

    IMediaPlayer player;
    private RenderTarget renderTarget;
    private SurfaceRenderView renderView;
    private TextView titleView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private ImageButton playButton;
    private ProgressBar loadingView;
    /**
     * Preview limit in milliseconds, read from the TimeLegnth extra. Any value <= 0, such as the
     * default -1, means no limit, because every check is timeLength > 0.
     */
    private long timeLength = -1L;
    /**
     * Start offset in milliseconds from video_seek. It is applied in onPrepared, and 0 means start
     * from the beginning.
     */
    private int startPosition;
    /**
     * Set the first time the limit is hit. From then on, togglePlayback re-sends the broadcast
     * instead of resuming.
     */
    boolean limitReached;
    /**
     * False until onPrepared runs and reset when another URL is opened. While false, seekTo,
     * togglePlayback, updateProgress and the teacher play and pause handlers leave the player
     * alone.
     */
    private boolean prepared;
    private final Handler handler = new Handler();
    private TimeLimitReceiver timeLimitReceiver;
    /**
     * Refreshes the bar and clock, then re-posts itself one second later. The limit check in
     * updateProgress runs on every tick.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_player);
        initViews();
        initListeners();
        // The key is spelled TimeLegnth to match IjPlayer. A missing extra leaves -1, which means
        // no limit.
        timeLength = getIntent().getLongExtra("TimeLegnth", -1L);
        timeLimitReceiver = new TimeLimitReceiver(this);
        registerReceiver(timeLimitReceiver, new IntentFilter(ACTION_TIME_LIMIT));
        // Registered before openVideo, so teacher events arriving during preparation are
        // delivered. Until prepared, only code 2 has any effect.
        EventBus.getDefault().register(this);
        openVideo(getIntent());
    }

    /** singleTop: 直播间再次推送时回到这个播放界面 */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!intent.getStringExtra("video_url").equals(player.getDataSource())) { // 老师推送了另一个视频
            // Stop the old refresh loop and mark the player unprepared, so controls and teacher
            // commands stay inert until the new player calls onPrepared.
            handler.removeCallbacks(progressTask);
            prepared = false;
            openVideo(intent);
        } else if (prepared) { // 收到新intent前onPause暂停了播放
            // The seek here is in milliseconds, as sent by LivingIjPlayer. Teacher play messages
            // instead carry seconds.
            seekTo(intent.getIntExtra("video_seek", 0));
            player.start();
            showPlaying(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherPlay(CodedMessage message) {
        // Code 3 seeks and resumes. The seek is multiplied by 1000, so 75 in the message becomes
        // 75000 ms.
        if (message.code == 3 && prepared) {
            seekTo(message.message.getSeek() * 1000);
            player.start();
            showPlaying(true);
        } else if (message.code == 2) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherPause(CodedResult result) {
        // Pauses only a prepared player that is playing, so a repeated pause command has no
        // further effect.
        if (result.code == 1 && prepared && player.isPlaying()) {
            player.pause();
            showPlaying(false);
        }
    }

    @Override
    protected void initViews() {
        renderView = (SurfaceRenderView) findViewById(R.id.render_view);
        titleView = (TextView) findViewById(R.id.tv_title);
        currentTimeView = (TextView) findViewById(R.id.tv_current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        playButton = (ImageButton) findViewById(R.id.btn_play);
        loadingView = (ProgressBar) findViewById(R.id.pb_loading);
    }

    @Override
    protected void initListeners() {
        renderView.addRenderCallback(this);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Creates a fresh player for the intent's URL and starts asynchronous preparation. Playback
     * and the refresh loop only begin in onPrepared.
     */
    private void openVideo(Intent intent) {
        String url = intent.getStringExtra("video_url");
        startPosition = intent.getIntExtra("video_seek", 0);
        titleView.setText(intent.getStringExtra("video_title"));
        IjkMediaPlayer.loadLibrariesOnce(null);
        player = new IjkMediaPlayer();
        // The service receives this same instance and is cleared again in onDestroy.
        MediaPlayerService.setPlayer(player);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            player.setScreenOnWhilePlaying(true);
            // The surface may already exist, as when this runs from onNewIntent, or it may appear
            // later. onSurfaceCreated attaches in the second case, so either order shows the
            // video.
            if (renderTarget != null) {
                renderTarget.attachToPlayer(player);
            }
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, getString(R.string.video_play_error));
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        prepared = true;
        loadingView.setVisibility(View.GONE);
        // Duration and positions are milliseconds cast to int, so seek bar progress maps
        // one-to-one onto player time.
        seekBar.setMax((int) mp.getDuration());
        totalTimeView.setText(DateUtil.formatMillisAsMinutesSeconds((int) mp.getDuration()));
        // seekTo clamps the offset to the limit. A start of 90000 with a 60000 limit lands at
        // 60000.
        if (startPosition > 0) {
            seekTo(startPosition);
        }
        mp.start();
        showPlaying(true);
        handler.post(progressTask);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        showPlaying(false);
        handler.removeCallbacks(progressTask);
        finish();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        loadingView.setVisibility(View.GONE);
        ToastUtils.show(this, getString(R.string.video_play_error));
        // Returning true reports the error as handled. The screen stays open and only shows a
        // toast.
        return true;
    }

    /**
     * Reads the player position, caps it at the limit and displays it. With a 60000 limit and a
     * position of 60400, the bar shows 60000 and onTimeLimit runs.
     */
    final void updateProgress() {
        if (player == null || !prepared) {
            return;
        }
        long position = player.getCurrentPosition();
        if (timeLength > 0 && position >= timeLength) {
            position = timeLength;
            onTimeLimit();
        }
        seekBar.setProgress((int) position);
        currentTimeView.setText(DateUtil.formatMillisAsMinutesSeconds((int) position));
    }

    /** 预览时长已到: 停止播放, 提示获取 */
    private void onTimeLimit() {
        if (player.isPlaying()) {
            player.pause();
        }
        showPlaying(false);
        // Later calls still pause and reset the button, but the limit broadcast is sent only on
        // the first call.
        if (!limitReached) {
            limitReached = true;
            handler.removeCallbacks(progressTask);
            sendBroadcast(new Intent(ACTION_TIME_LIMIT));
        }
    }

    private void togglePlayback() {
        if (player == null || !prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            showPlaying(false);
        } else if (limitReached) {
            sendBroadcast(new Intent(ACTION_TIME_LIMIT));
        } else {
            player.start();
            showPlaying(true);
        }
    }

    private void seekTo(long position) {
        if (player == null || !prepared) {
            return;
        }
        // Clamp at the start: pressing left at 4000 asks for -6000 and lands at 0.
        if (position < 0) {
            position = 0;
        }
        // Clamp at the limit: a request for 70000 with a 60000 limit becomes 60000.
        if (timeLength > 0 && position >= timeLength) {
            position = timeLength;
        }
        player.seekTo(position);
        // Refresh the bar and clock at once instead of waiting up to a second for the loop.
        updateProgress();
    }

    private void showPlaying(boolean playing) {
        playButton.setBackgroundResource(playing ? R.drawable.selector_button_music_pause : R.drawable.selector_button_music_play);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These keys are consumed even before preparation. The methods they call return early in
        // that case.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlayback();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (player != null) seekTo(player.getCurrentPosition() - SEEK_STEP);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (player != null) seekTo(player.getCurrentPosition() + SEEK_STEP);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onSurfaceCreated(@NonNull RenderTarget target, int width, int height) {
        // Kept so that openVideo can attach a player created after the surface already exists.
        renderTarget = target;
        if (player != null) {
            target.attachToPlayer(player);
        }
    }

    @Override
    public void onSurfaceChanged(@NonNull RenderTarget target, int format, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(@NonNull RenderTarget target) {
        renderTarget = null;
        if (player != null) {
            // Detach the display so the player stops drawing into the destroyed surface.
            player.setDisplay(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here lets onNewIntent resume at the pushed position when the same video is sent
        // again.
        if (player != null && player.isPlaying()) {
            player.pause();
            showPlaying(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Undo the EventBus, receiver and render callback registrations from onCreate, and drop
        // all pending handler posts, before super.onDestroy.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(timeLimitReceiver);
        renderView.removeRenderCallback(this);
        if (player != null) {
            MediaPlayerService.setPlayer(null);
            player = null;
        }
        super.onDestroy();
    }
}
