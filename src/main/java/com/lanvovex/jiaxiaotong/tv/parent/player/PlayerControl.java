/*
 * Playback control contract: start, stop, seek in milliseconds, and queries for play state,
 * buffering, position, duration and which pause and seek moves are allowed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.player;

/**
 * 播放控制 (同 MediaController.MediaPlayerControl)
 */
public interface PlayerControl {
    void start();

    void stop();

    void seekTo(int msec);

    boolean isPlaying();

    int getBufferPercentage();

    int getCurrentPosition();

    int getDuration();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();
}
