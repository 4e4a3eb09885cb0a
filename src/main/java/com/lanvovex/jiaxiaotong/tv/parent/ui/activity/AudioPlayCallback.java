/*
 * Mirrors playback events from the music service onto the audio activity's views. It reaches the
 * activity through the service connection that created it. The play and pause callbacks swap the
 * button drawable, a track change reveals the controls and hides the loading view, and a finished
 * playback closes the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MusicPlayCallback;

class AudioPlayCallback implements MusicPlayCallback {
  final AudioPlayServiceConnection connection;

  AudioPlayCallback(final AudioPlayServiceConnection connection) {
    this.connection = connection;
  }

  @Override
  public void showPlayButton() {
    // The drawable swap is skipped when the button is null, so a callback that arrives with no
    // button set does nothing.
    if (this.connection.activity.playButton != null) {
      this.connection.activity.playButton.setBackgroundResource(R.drawable.selector_button_music_play);
    }
  }

  @Override
  public void onMessage(String message) {
  }

  @Override
  public void onTrackChanged(String time, int state, long duration) {
    // Only the time view is checked. When it exists, the new state is stored first, then the
    // controls are shown and the spinner hidden before updateTime receives the duration.
    if (this.connection.activity.timeView != null) {
      this.connection.activity.pendingState = state;
      this.connection.activity.timeView.setText(time);
      this.connection.activity.playButton.setVisibility(View.VISIBLE);
      this.connection.activity.seekBar.setVisibility(View.VISIBLE);
      this.connection.activity.loadingView.setVisibility(View.GONE);
      this.connection.activity.updateTime(duration);
    }
  }

  @Override
  public void showPauseButton() {
    if (this.connection.activity.playButton != null) {
      this.connection.activity.playButton.setBackgroundResource(R.drawable.selector_button_music_pause);
    }
  }

  @Override
  public void onPlaybackFinished() {
    // Ends the activity outright, with no view checks.
    this.connection.activity.finish();
  }
}
