/*
 * Applies a remote video on or off message. callingCount goes down on every off message, for this
 * user or another. This user's own state only changes the call button, while another user's view
 * is muted, and either dropped from surfaceViews or rendered again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.StringMessage;

class VideoMuteStateRunnable
implements Runnable {
    final LiveRoomActivity activity;
    final StringMessage message;

    VideoMuteStateRunnable(LiveRoomActivity liveRoomActivity, StringMessage stringMessage) {
        this.activity = liveRoomActivity;
        this.message = stringMessage;
    }

    @Override
    public void run() {
        // Only a state of 1 means video on; any other value is handled as off.
        boolean enabled = this.message.getState() == 1;
        if (!enabled) {
            this.activity.callingCount--;
        }
        String ruakoId = this.message.getRuakoId();
        if (this.activity.isSelf(ruakoId)) {
            this.activity.updateCallButton(enabled);
            return;
        }
        this.activity.stuViewContainer.muteVedio(Integer.valueOf(ruakoId), enabled);
        if (!enabled) {
            int uid = Integer.valueOf(ruakoId);
            // Dropping the entry means a later on message goes through renderRemoteUi, as the
            // final line does.
            this.activity.surfaceViews.remove(Integer.valueOf(uid));
            return;
        }
        this.activity.renderRemoteUi(Integer.valueOf(ruakoId));
    }
}
