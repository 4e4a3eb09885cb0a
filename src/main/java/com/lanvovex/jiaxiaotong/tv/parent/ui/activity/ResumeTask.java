/*
 * Runnable that replays a click on the audio activity's play button, triggering its click
 * listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class ResumeTask implements Runnable {

    final AudioPlayActivity activity;

    ResumeTask(final AudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playButton.performClick();
    }
}
