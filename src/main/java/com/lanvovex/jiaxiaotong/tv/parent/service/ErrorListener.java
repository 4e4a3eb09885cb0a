/*
 * Falls back through alternative addresses for one item. On any player error it plays again with
 * the first address dropped, and once only one address is left it reports stopped instead.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.view.View;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放出错时尝试下一个地址, 没有则通知停止
 */
class ErrorListener implements IMediaPlayer.OnErrorListener {
    final AudioService service;
    final List<String> locations;
    final int position;
    final View sourceView;

    ErrorListener(AudioService service, List<String> locations, int position, View sourceView) {
        this.service = service;
        this.locations = locations;
        this.position = position;
        this.sourceView = sourceView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (locations.size() > 1) {
            // subList is a view over the original list rather than a copy, and it keeps the same
            // position and source view.
            service.prepareAndPlay(locations.subList(1, locations.size()), position, sourceView);
        } else {
            service.notifyStopped();
        }
        // Returning true reports the error as handled.
        return true;
    }
}
