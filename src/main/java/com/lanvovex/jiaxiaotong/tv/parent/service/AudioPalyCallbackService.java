/*
 * Plays one audio URL taken from an intent and reports player events by numeric code to the
 * caller's ResultReceiver. Either onStartCommand or onBind runs initAudio, which reads the
 * "result_receiver" and "audio_url" extras, builds a MediaPlayerWrapper with a MediaController and
 * registers this object as every listener. When preparation finishes, onPrepared sends -1, starts
 * playback and posts message 2 to ProgressHandler, which then sends -4 progress bundles each
 * second while playing. Completion sends -2 and rewinds, and errors send -3. The notify methods
 * use resultReceiver, so initAudio must have run before any player event arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.ResultReceiver;
import androidx.annotation.Nullable;

import com.lanvovex.jiaxiaotong.tv.parent.player.PlayerCallbacks;
import com.lanvovex.jiaxiaotong.tv.parent.player.PlayerControl;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.MediaController;
import com.lanvovex.jiaxiaotong.tv.parent.util.MediaPlayerWrapper;

import logging.core.AppLogger;

public class AudioPalyCallbackService extends IntentService implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, PlayerControl, PlayerCallbacks {

    /**
     * Returned from onBind; LocalBinder hands back this instance so bound clients call its
     * PlayerControl methods directly.
     */
    private LocalBinder binder = new LocalBinder(this);
    /**
     * Holds this service weakly; message 2 starts or continues the once-per-second progress
     * reports.
     */
    private ProgressHandler handler = new ProgressHandler(this);
    private MediaController mediaController;
    private MediaPlayerWrapper audioPlayer;
    /**
     * Package-private so ProgressHandler can send -4 progress bundles through it.
     */
    ResultReceiver resultReceiver;
    /**
     * The application context, not the service, is given to the wrapper and the controller.
     */
    private Context context = KoclaApplication.getInstance();
    /**
     * Set by the most recent initAudio call and returned by getAudioUrl.
     */
    private String audioUrl;

    public AudioPalyCallbackService() {
        super("LoginSinaIntentServer");
    }

    private void initAudio(Intent intent) {
        // Replaced on every initAudio call, so a later start or bind redirects all further
        // notifications to the new receiver.
        resultReceiver = intent.getParcelableExtra("result_receiver");
        AppLogger.trace("initAudio");
        // A new wrapper is created on each call, and the field then refers only to the newest one.
        audioPlayer = new MediaPlayerWrapper(context);
        // This local copy is only logged; the field is filled from the same extra further down.
        String audioUrl = intent.getStringExtra("audio_url");
        AppLogger.info(audioUrl);

        mediaController = new MediaController(context);
        // All listeners are attached before setVideoPath so that the prepared and error callbacks
        // reach this object.
        audioPlayer.setMediaController(mediaController);
        audioPlayer.setOnErrorListener(this);
        audioPlayer.setOnPreparedListener(this);
        audioPlayer.setOnInfoListener(this);
        audioPlayer.setOnCompletionListener(this);
        audioPlayer.setOnBufferingUpdateListener(this);

        this.audioUrl = intent.getStringExtra("audio_url");
        // Starts loading the source; playback begins later, in onPrepared.
        audioPlayer.setVideoPath(this.audioUrl);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AppLogger.info("\u97f3\u9891\u64ad\u653e\u5b8c\u6bd5");
        // Completion is reported before the rewind, so the next start plays from the beginning.
        notifyCompletion(mp);
        audioPlayer.seekTo(0);
    }

    public void notifyCompletion(MediaPlayer mp) {
        // AudioResultReceiver maps -2 to onCompletion; no bundle is sent.
        resultReceiver.send(-2, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * 播放出错
     *
     * @param mp
     * @param what
     * @param extra
     * @return true if the method handled the error, false if it didn't.  Returning
     * false, or not having an OnErrorListener at all, will
     * cause the OnCompletionListener to be called.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AppLogger.info("\u97f3\u9891\u64ad\u653e\u51fa\u9519");
        notifyError(mp, what, extra);
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                break;
        }
        return false;
    }

    public void notifyError(MediaPlayer mp, int what, int extra) {
        // AudioResultReceiver maps -3 to onError(null, 0, 0), so the what and extra values are not
        // passed on.
        resultReceiver.send(-3, null);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing happens here; the player is set up in onStartCommand and onBind on the calling
        // thread, not on the IntentService worker thread.
        AppLogger.trace("onHandleIntent");
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        AppLogger.info("\u97f3\u9891\u76f8\u5173\u4fe1\u606fonInfo~~~~~");
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                break;
        }
        // Every info event is marked as handled; none of the listed cases does anything.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AppLogger.info("\u97f3\u9891\u51c6\u5907\u597d\u4e86\u53ef\u4ee5\u5f00\u59cb\u64ad\u653e");
        // -1 is sent first, then playback starts. Message 2 comes last because ProgressHandler
        // reports only while isPlaying is true.
        notifyPrepared(mp);
        audioPlayer.start();
        handler.sendEmptyMessage(2);
    }

    public void notifyPrepared(MediaPlayer mp) {
        resultReceiver.send(-1, null);
    }

    @Override
    @SuppressLint("NewApi")
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.trace("onStartCommand");
        // The super call queues the intent for onHandleIntent. START_STICKY asks the system to
        // recreate the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        initAudio(intent);
        return START_STICKY;
    }

    @Override
    public void seekTo(int msec) {
        audioPlayer.seekTo(msec);
    }


    @Override
    public void start() {
        audioPlayer.start();
    }

    @Override
    public void stop() {
        // Only pauses, so the player keeps its position and resources.
        audioPlayer.pause();
    }


    public void pause() {
        // togglePlayback resumes a paused player, so this method also acts as a resume. The
        // message restarts progress reports, and ProgressHandler sends nothing unless playback is
        // running.
        audioPlayer.togglePlayback();
        handler.sendEmptyMessage(2);
    }

    public boolean pausePlayback() {
        AppLogger.info("doPause");
        pause();
        // Returns the state after the toggle: false means playback is now paused.
        return isPlaying();
    }


    @Override
    public boolean isPlaying() {
        return audioPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return audioPlayer.getBufferPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return audioPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return audioPlayer.getDuration();
    }

    @Override
    public boolean canPause() {
        return audioPlayer.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return audioPlayer.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return audioPlayer.canSeekForward();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.trace("onBind");
        // Binding also runs initAudio, so binding after a start builds another player and replaces
        // the receiver.
        initAudio(intent);
        return binder;
    }

    public void releasePlayer() {
        // Exceptions from stopPlayback are printed and swallowed so that onDestroy completes.
        try {
            audioPlayer.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
