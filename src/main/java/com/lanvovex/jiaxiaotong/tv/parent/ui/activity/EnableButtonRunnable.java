/*
 * Enables the call button; posted to the UI thread by AgoraSignalCallback after a signalling login
 * succeeds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class EnableButtonRunnable
implements Runnable {
    final AgoraSignalCallback callback;

    EnableButtonRunnable(AgoraSignalCallback agoraSignalCallback) {
        this.callback = agoraSignalCallback;
    }

    @Override
    public void run() {
        this.callback.activity.callButton.setEnabled(true);
    }
}
