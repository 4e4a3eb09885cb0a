/*
 * Shows or hides the activity's video button.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class VideoVisibilityRunnable
implements Runnable {
    final LiveRoomActivity activity;
    final boolean visible;

    VideoVisibilityRunnable(LiveRoomActivity liveRoomActivity, boolean visible) {
        this.activity = liveRoomActivity;
        this.visible = visible;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button still keeps its space in
        // the layout.
        int visibility = this.visible ? 0 : 4;
        this.activity.videoButton.setVisibility(visibility);
    }
}
