/*
 * Logs ijkplayer playback errors for AgoraAudioPlayActivity, with the what and extra codes under
 * the activity's TAG, then sets the activity's delayMs to 331.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AgoraErrorListener implements IMediaPlayer.OnErrorListener {
    final AgoraAudioPlayActivity activity;

    AgoraErrorListener(AgoraAudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.d(AgoraAudioPlayActivity.TAG, "Error: " + what + "," + extra);
        this.activity.delayMs = 331;
        // Returning true reports the error as handled by this listener.
        return true;
    }
}
