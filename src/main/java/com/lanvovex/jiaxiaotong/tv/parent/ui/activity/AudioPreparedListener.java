/*
 * When the audio player finishes preparing, this listener starts playback and restores a saved
 * position. It then starts the activity's handler with message 1 and fills in the time labels and
 * seek bar before hiding the loading view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioPreparedListener implements IMediaPlayer.OnPreparedListener {
  final AgoraAudioPlayActivity activity;

  @Override public void onPrepared(IMediaPlayer iMediaPlayer) {
    activity.delayMs = 333;
    activity.player.start();
    // A saved position of zero needs no seek, since playback already starts there.
    if (activity.seekTo != 0) {
      activity.player.seekTo(activity.seekTo);
    }
    activity.handler.sendEmptyMessage(1);
    activity.updateCurrentTime(activity.player.getCurrentPosition());
    activity.updateDuration(activity.player.getDuration());
    activity.seekBar.setMax((int) activity.player.getDuration());
    activity.loadingView.setVisibility(View.INVISIBLE);
  }

  AudioPreparedListener(AgoraAudioPlayActivity activity) {
    this.activity = activity;
  }
}
