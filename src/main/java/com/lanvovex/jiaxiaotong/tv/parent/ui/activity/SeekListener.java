/*
 * Seek bar listener for AudioPlayActivity: user-made progress changes become seekTo calls on
 * playService, and at the start and end of a drag playState is refreshed from the service when it
 * exists and bound is true.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.widget.SeekBar;

class SeekListener implements SeekBar.OnSeekBarChangeListener {
  final AudioPlayActivity activity;

  SeekListener(AudioPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    seekBar.setProgress(progress);

    // fromUser is false for progress set in code, so those updates never feed back into seekTo.
    if (this.activity.playService != null && fromUser) {
      this.activity.playService.seekTo(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    System.out.println("------>>onStartTrackingTouch");
    if (this.activity.playService != null && this.activity.bound) {
      this.activity.playState=this.activity.playService.getPlayState();
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    System.out.println("------>>onStopTrackingTouch");
    if (this.activity.playService != null && this.activity.bound) {
      this.activity.playState=this.activity.playService.getPlayState();
    }
  }
}
