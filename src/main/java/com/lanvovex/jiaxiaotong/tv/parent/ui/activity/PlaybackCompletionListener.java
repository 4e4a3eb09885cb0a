/*
 * Sets the audio play activity's delayMs to 336 when playback completes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackCompletionListener
implements IMediaPlayer.OnCompletionListener {
    final AgoraAudioPlayActivity activity;

    PlaybackCompletionListener(AgoraAudioPlayActivity agoraAudioPlayActivity) {
        this.activity = agoraAudioPlayActivity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        this.activity.delayMs = 336;
    }
}
