/*
 * Info listener for the AudioService player. It returns false for every what/extra pair, so it
 * handles no info event.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {
    final AudioService service;

    InfoListener(AudioService service) {
        this.service = service;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }
}
