/*
 * Connects the audio activity to the player service. On connect it stores the binder, registers an
 * AudioPlayCallback to obtain the play service, reads the current play state, hands over the seek
 * bar and title, and marks the activity bound. On disconnect it clears that flag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.service.music.binder.PlayerServiceBinder;

class AudioPlayServiceConnection implements ServiceConnection {
  final AudioPlayActivity activity;

  AudioPlayServiceConnection(final AudioPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    this.activity.binder = (PlayerServiceBinder) service;
    // attachCallback has to run first, because it returns the playService that every later line
    // uses.
    this.activity.playService = this.activity.binder.attachCallback(new AudioPlayCallback(this));
    this.activity.playState = this.activity.playService.getPlayState();
    this.activity.playService.setSeekBar(this.activity.seekBar);
    this.activity.bound = true;
    this.activity.playService.setTitle(this.activity.title);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    this.activity.bound = false;
  }
}
