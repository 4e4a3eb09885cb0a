/*
 * Runnable that creates a fresh MediaPlayer on the FragmentTingLi, points it at the fragment's
 * mediaUrl and prepares it synchronously. It therefore blocks whichever thread runs it until
 * preparation ends.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.media.MediaPlayer;

class MediaPrepareTask implements Runnable {
    final FragmentTingLi fragment;

    MediaPrepareTask(FragmentTingLi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mediaPlayer = new MediaPlayer();
        fragment.mediaPlayer.reset();
        try {
            fragment.mediaPlayer.setDataSource(fragment.mediaUrl);
            fragment.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
    }
}
