/*
 * Message handler tied to the audio activity through the WeakHandler base. Each message goes
 * straight to the base class handling, with nothing added.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

final class AudioPlayHandler extends WeakHandler<AudioPlayActivity> {
  public AudioPlayHandler(final AudioPlayActivity activity) {
    super(activity);
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
  }
}
