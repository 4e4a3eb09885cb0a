/*
 * Applies an audio mute change for one remote user to the student view container.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class AudioMuteRunnable
implements Runnable {
    final LiveRoomActivity activity;
    final boolean muted;
    final String uid;

    AudioMuteRunnable(LiveRoomActivity liveRoomActivity, String uid, boolean muted) {
        this.activity = liveRoomActivity;
        this.uid = uid;
        this.muted = muted;
    }

    @Override
    public void run() {
        // The uid string is parsed here, so a non-numeric uid throws NumberFormatException.
        this.activity.stuViewContainer.muteAudio(Integer.valueOf(this.uid), this.muted);
    }
}
