/*
 * After a seek completes, it passes the player's new position and duration, cast from long to int,
 * to the service's progress notification.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekListener implements IMediaPlayer.OnSeekCompleteListener {
    final AudioService service;

    SeekListener(AudioService service) {
        this.service = service;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        service.notifyProgress((int) mp.getCurrentPosition(), (int) mp.getDuration());
    }
}
