/*
 * Receives ijkplayer buffering-progress callbacks for AgoraAudioPlayActivity. The percent argument
 * is ignored, so buffering updates cause no change here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
  final AgoraAudioPlayActivity activity;

  PlayerBufferingListener(AgoraAudioPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBufferingUpdate(IMediaPlayer player, int percent) {
  }
}
