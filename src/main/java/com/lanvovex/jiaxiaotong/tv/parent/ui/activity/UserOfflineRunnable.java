/*
 * Tells the student view container that a remote user went offline.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class UserOfflineRunnable
implements Runnable {
    final LiveRoomActivity activity;
    final String uid;

    UserOfflineRunnable(LiveRoomActivity liveRoomActivity, String uid) {
        this.activity = liveRoomActivity;
        this.uid = uid;
    }

    @Override
    public void run() {
        // Parsing the uid string throws NumberFormatException if it is not a decimal number.
        this.activity.stuViewContainer.onUserOffline(Integer.valueOf(this.uid));
    }
}
