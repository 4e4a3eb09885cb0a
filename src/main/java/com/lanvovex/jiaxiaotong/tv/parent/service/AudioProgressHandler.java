/*
 * Main-looper handler. For message 1 it passes the AudioService's current position and duration,
 * cast to int, to notifyProgress, but only while a player exists and is playing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 每秒把播放进度通知给回调
 */
final class AudioProgressHandler extends Handler {
    final AudioService service;

    AudioProgressHandler(AudioService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && service.mediaPlayer != null && service.isPlaying()) {
            service.notifyProgress((int) service.getCurrentPosition(), (int) service.getDuration());
        }
    }
}
