/*
 * Once the player reports it is prepared, this sends empty message 0 to the fragment's handler, so
 * that handler reacts on its own thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.media.MediaPlayer;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPrepareTask task;

    MediaPreparedListener(MediaPrepareTask mediaPrepareTask) {
        this.task = mediaPrepareTask;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        task.fragment.handler.sendEmptyMessage(0);
    }
}
