/*
 * Bound service that builds an IMediaPlayer, plays the first of a list of locations and sends
 * player events out to the registered PlaybackCallback objects. Clients reach it through
 * AudioRemoteBinder. prepareAndPlay creates the player, registers it with MediaPlayerService as
 * the shared instance and attaches listener objects that hold this service. onCreate sets up the
 * callback map, PlayerConfig, a partial wake lock and RemoteControlReceiver. onDestroy stops and
 * releases the player, cancels the progress timer, releases the wake lock if it is held and
 * unregisters the receiver. startProgressTimer posts message 1 to AudioProgressHandler once per
 * second.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.lanvovex.jiaxiaotong.tv.parent.AudioRemote;
import com.lanvovex.jiaxiaotong.tv.parent.PlaybackCallback;
import com.lanvovex.jiaxiaotong.tv.parent.base.PlayerConfig;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;

public class AudioService extends Service {
    /**
     * Only the keys are read here. The map is created in onCreate, so the notify methods need
     * onCreate to have run.
     */
    HashMap<PlaybackCallback, Integer> callbacks;

    /**
     * Null until prepareAndPlay and again after onDestroy. isPlaying, pause and getDataSource need
     * it to be non-null.
     */
    IMediaPlayer mediaPlayer;
    /**
     * Created in onCreate and read by createPlayer for the ijk options and the texture wrapping.
     */
    private PlayerConfig playerConfig;


    /**
     * Gets the current playback location.
     *
     * @return the current position in milliseconds
     */
    public long getCurrentPosition() {
        // Returns 0 when no player exists yet.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }
    /**
     * Gets the duration of the file.
     *
     * @return the duration in milliseconds
     */
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }
    public String getDataSource() {
        return mediaPlayer.getDataSource();
    }
    /**
     * Created in onCreate; onDestroy releases it only if it is held.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Checks whether the player is making a sound.
     *
     * @return true if the player is playing, false otherwise
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Checks whether remote control is allowed; always true.
     */
    final boolean isRemoteAllowed() {
        return true;
    }

    /**
     * Receives message 1 from ProgressTimerTask once per timer tick.
     */
    AudioProgressHandler progressHandler = new AudioProgressHandler(this);
    Timer progressTimer;
    TimerTask progressTask;

    final void startProgressTimer() {
        // Cancels the previous timer and task so that a restart never leaves two timers posting.
        if (progressTimer != null && progressTask != null) {
            progressTimer.cancel();
            progressTask.cancel();
            progressTask = null;
            progressTimer = null;
        }
        progressTimer = new Timer();
        // Drops a tick still queued from the old timer.
        progressHandler.removeMessages(1);
        progressTask = new ProgressTimerTask(this);
        // The first tick fires at once (delay 0) and then every 1000 ms on the Timer thread; the
        // handler moves the work to its own looper.
        progressTimer.schedule(progressTask, 0L, 1000L);
    }

    /**
     * Read by RemoteControlReceiver; when false, headset plug and unplug broadcasts are ignored.
     */
    boolean remoteControlEnabled = true;

    final void notifyStopped() {
        // A RemoteException from one client is printed and the loop continues, so the other
        // callbacks are still notified. The failing callback stays in the map.
        for (PlaybackCallback callback : callbacks.keySet()) {
            try {
                callback.onStopped();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    void notifyProgress(int progress, int duration) {
        for (PlaybackCallback callback : callbacks.keySet()) {
            try {
                callback.onProgress(progress, duration);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The argument is not used; each callback gets onStarted.
     */
    void notifyStarted(Boolean aBoolean) {
        for (PlaybackCallback callback : callbacks.keySet()) {
            try {
                callback.onStarted();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 创建 media player
     */
    public IMediaPlayer createPlayer(Uri uri, int playerType) {
        // playerType 1 selects AndroidMediaPlayer and 3 selects IjkExoMediaPlayer. Any other value
        // builds an IjkMediaPlayer configured from PlayerConfig, but only when uri is non-null;
        // otherwise the result stays null. For example, type 2 with MediaCodec off gives an
        // IjkMediaPlayer with "mediacodec" set to 0.
        IMediaPlayer mediaPlayer = null;

        switch (playerType){
            case 1:
                AndroidMediaPlayer androidMediaPlayer = new AndroidMediaPlayer();
                mediaPlayer = androidMediaPlayer;
                break;

            case 3:
                tv.danmaku.ijk.media.exo.IjkExoMediaPlayer ijkExoMediaPlayer = new tv.danmaku.ijk.media.exo.IjkExoMediaPlayer(getApplicationContext());
                mediaPlayer = ijkExoMediaPlayer;
                break;
            default:
                if (uri != null) {
                    IjkMediaPlayer ijkMediaPlayer = null;
                    if (uri != null) {
                        ijkMediaPlayer = new IjkMediaPlayer();

                        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

                        if (playerConfig.isUsingMediaCodec()) {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);

                            // The auto-rotate and resolution-change options are set only when
                            // hardware decoding is on.
                            if (playerConfig.isAutoRotateEnabled()) {
                                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                            } else {
                                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                            }

                            if (playerConfig.isMediaCodecHandleResolutionChange()) {
                                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                            } else {
                                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
                            }

                        } else {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
                        }

                        if (playerConfig.isUsingOpenSlEs()) {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
                        } else {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
                        }

                        String pixelFormat = playerConfig.getPixelFormat();
                        // A null or empty pixel format falls back to SDL_FCC_RV32.
                        if (TextUtils.isEmpty(pixelFormat)) {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                        } else {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", pixelFormat);
                        }
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                        // With start-on-prepared set to 0, finishing preparation does not begin
                        // playback; start must be called.
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                    }
                    mediaPlayer = ijkMediaPlayer;
                }
                break;
        }

        // Applied after the switch, so the wrapping covers every player type.
        if(playerConfig.isDetachedSurfaceTextureEnabled()){
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
        }
        return mediaPlayer;
    }

    public void pause() {
        mediaPlayer.pause();
    }

    /**
     * 切到指定的时间位置
     *
     * @param time
     */
    public void seekTo(long time) {
        // Exceptions from seekTo, such as a seek on a player in the wrong state, are printed and
        // ignored.
        try {
            mediaPlayer.seekTo(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if(mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Only potentialLocations.get(0) is used, and an empty list throws IndexOutOfBoundsException.
     * Type 1 makes this an AndroidMediaPlayer, so the ijk option branch is not used. position and
     * sourceView go only to ErrorListener.
     */
    public void prepareAndPlay(List<String> potentialLocations, final int position, final View sourceView) {
        // The ijk native libraries are loaded once per process before any player is created.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        Uri source = Uri.parse(potentialLocations.get(0));

        mediaPlayer = createPlayer(source, 1);
        try {
            mediaPlayer.setDataSource(source.toString());


            // Starts MediaPlayerService; setPlayer then makes this player the shared instance and
            // releases any other player held before.
            MediaPlayerService.launch(this);

            MediaPlayerService.setPlayer(mediaPlayer);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; PreparedListener or ErrorListener reports how
            // preparation ends.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnInfoListener(new InfoListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            // ErrorListener receives the location list, the position and the view.
            mediaPlayer.setOnErrorListener(new ErrorListener(this, potentialLocations, position, sourceView));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.setOnSeekCompleteListener(new SeekListener(this));
        } catch (IOException e) {
            // If setDataSource throws, no listeners are attached.
            e.printStackTrace();
        }
    }

    /**
     * Binder given to clients
     */
    private final AudioRemote binder = new AudioRemoteBinder(this);

    int mode = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    @Override
    public void onCreate() {
        super.onCreate();;
        callbacks = new HashMap<>();

        playerConfig = new PlayerConfig(this);

        PowerManager powerManager = ((PowerManager) getSystemService(POWER_SERVICE));
        // A partial wake lock keeps the CPU running while it is held, even with the screen off.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "KKPlayer/AudioService");


        IntentFilter filter = new IntentFilter();
        // The highest priority lets this receiver see ordered broadcasts before lower-priority
        // receivers.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("org.videolan.vlc.remote.Backward");
        filter.addAction("org.videolan.vlc.remote.PlayPause");
        filter.addAction("org.videolan.vlc.remote.Play");
        filter.addAction("org.videolan.vlc.remote.Pause");
        filter.addAction("org.videolan.vlc.remote.Stop");
        filter.addAction("org.videolan.vlc.remote.Forward");
        filter.addAction("org.videolan.vlc.remote.LastPlaylist");
        filter.addAction("org.videolan.vlc.widget.INIT");
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction("org.videolan.vlc.SleepIntent");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(remoteReceiver, filter);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        settings.getBoolean("enable_steal_remote_control", false);
    }
    /**
     * Created during field initialization, before onCreate runs, so it exists when
     * registerReceiver is called.
     */
    private final BroadcastReceiver remoteReceiver = new RemoteControlReceiver(this);
    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop checks for null, so it runs before the player is released and cleared.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        // Releasing a wake lock that is not held throws, so release is called only when isHeld is
        // true.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        unregisterReceiver(remoteReceiver);
    }

    @SuppressWarnings("all")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps Service's default behavior, which returns a sticky start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
