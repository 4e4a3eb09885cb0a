/*
 * When playback ends, it cancels and clears the service's progress timer so no more progress
 * events fire, then tells callbacks that playback stopped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final AudioService service;

    CompletionListener(AudioService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (service.progressTimer != null) {
            service.progressTimer.cancel();
            service.progressTimer = null;
        }
        service.notifyStopped();
    }
}
