/*
 * Wraps the platform VideoView's prepared callback. Once the MediaPlayer exists, the stored
 * buffering listener is attached before the caller's prepared listener runs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * 系统 VideoView，另外通知缓冲进度（准备好后才有播放器）
 */
public class VideoView extends android.widget.VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnBufferingUpdateListener(bufferingListener);
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Overridden to store the listener rather than replace the one installed in the
        // constructor, which must stay to attach buffering updates.
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        // Takes effect at the next prepare; a player that is already prepared keeps its old
        // listener.
        bufferingListener = listener;
    }
}
