/*
 * Buffering listener for the AudioService player. It keeps a service reference but ignores every
 * buffering update.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final AudioService service;

    BufferingListener(AudioService service) {
        this.service = service;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }
}
