/*
 * Contract for reporting that a MediaPlayer is prepared, has completed, or failed with what/extra
 * codes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.player;

import android.media.MediaPlayer;

/**
 * 播放状态通知
 */
public interface PlayerCallbacks {
    void notifyPrepared(MediaPlayer mp);

    void notifyCompletion(MediaPlayer mp);

    void notifyError(MediaPlayer mp, int what, int extra);
}
