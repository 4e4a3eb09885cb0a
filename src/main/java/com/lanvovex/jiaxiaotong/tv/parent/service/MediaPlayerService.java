/*
 * Keeps one process-wide IMediaPlayer in a static field. The service cannot be bound and exists
 * only so that launch gives the process a started service. setPlayer stops the previous player if
 * it is playing, then releases it, whenever a different instance is passed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Holds the shared player instance; setting a new player stops and releases the previous one.
 */
public class MediaPlayerService extends Service{

    public MediaPlayerService() {
        super();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static IMediaPlayer player;

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    public static IMediaPlayer getPlayer() {
        return player;
    }

    public static void setPlayer(IMediaPlayer player) {
        // The check compares identity. Setting the same player again keeps it alive, while passing
        // null releases the current player and clears the field.
        if (MediaPlayerService.player != null && MediaPlayerService.player != player) {
            if (MediaPlayerService.player.isPlaying()) {
                MediaPlayerService.player.stop();
            }
            MediaPlayerService.player.release();
            MediaPlayerService.player = null;
        }
        MediaPlayerService.player = player;
    }

    public static void launch(Context context) {
        context.startService(MediaPlayerService.createIntent(context));
    }
}
