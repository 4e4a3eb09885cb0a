/*
 * Once the AudioService player is prepared, it starts playback at once, starts the progress timer,
 * then tells callbacks that playback started.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
    final AudioService service;

    PreparedListener(AudioService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mp.start();
        service.startProgressTimer();
        service.notifyStarted(true);
    }
}
