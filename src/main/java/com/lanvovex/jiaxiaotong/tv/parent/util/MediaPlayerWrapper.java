/*
 * Holds at most one MediaPlayer at a time. setVideoPath releases the previous player, builds a new
 * one, hooks its callbacks and starts asynchronous preparation. The prepared flag is set in the
 * prepared callback and cleared on error or stop. It gates start, pause, seek and the position and
 * duration getters, so these do nothing or return defaults until preparation finishes. The
 * listener fields are read when each event fires, so they can be set before or after setVideoPath.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.MediaController;

/**
 * 没有画面的 MediaPlayer 封装 (VideoView 的播放部分), 用于播放音频
 */
public class MediaPlayerWrapper {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private MediaController mediaController;
    /**
     * True only from the prepared callback until an error or stopPlayback; the playback methods
     * check it before touching the player.
     */
    private boolean prepared;
    /**
     * Last percent, 0 to 100, reported by the buffering callback.
     */
    private int bufferPercentage;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;

    public MediaPlayerWrapper(Context context) {
        this.context = context;
    }

    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setVideoPath(String path) {
        // Releases any previous player first, so prepared is false before the new player exists.
        stopPlayback();
        mediaPlayer = new MediaPlayer();
        // MediaPlayer requires the stream type to be set before preparation.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                // When onError returns false, MediaPlayer also calls the completion listener. So
                // with no error listener, or one that returns false, onCompletionListener fires
                // after an error.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercentage = percent;
                if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
            // prepareAsync returns at once; a start before the prepared callback is ignored, not
            // queued.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path or unreadable source is reported like a playback error, with
            // MEDIA_ERROR_UNKNOWN and extra 0; prepared stays false.
            if (onErrorListener != null) onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (prepared) mediaPlayer.start();
    }

    public void pause() {
        // Also checks isPlaying, so pausing a player that is not playing does nothing.
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void togglePlayback() {
        // Not yet prepared counts as not playing, so the toggle calls start, which is then ignored
        // too.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(int msec) {
        if (prepared) mediaPlayer.seekTo(msec);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public int getBufferPercentage() {
        // Reports the last percent even before preparation, as long as a player exists; after
        // stopPlayback it gives 0.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // Returns -1 rather than 0 before preparation, so callers can tell that no duration is
        // known yet.
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    /**
     * Fixed to true, as are both seek checks below, so pausing and seeking either way are always
     * offered.
     */
    public boolean canPause() {
        return true;
    }

    public boolean canSeekBackward() {
        return true;
    }

    public boolean canSeekForward() {
        return true;
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // MediaPlayer allows stop only after preparation, so it is skipped for a player still
            // preparing; release is allowed in any state.
            if (prepared) mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the reference makes getBufferPercentage return 0 and lets a repeat call
            // skip this block.
            mediaPlayer = null;
            prepared = false;
        }
    }
}
