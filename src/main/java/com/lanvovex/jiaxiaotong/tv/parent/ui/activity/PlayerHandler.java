/*
 * Each message whose what is 1 reads the player's position and duration, refreshes the progress,
 * current time and duration views, and reposts itself 1000 ms later. A message is ignored once
 * getReferent returns null. When seekPending is set, the handler pauses playback and finishes the
 * activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Message;
import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

/**
 * Refreshes the audio playback progress once a second.
 */
class PlayerHandler extends WeakHandler {
    final AgoraAudioPlayActivity activity;

    PlayerHandler(AgoraAudioPlayActivity activity, Object owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if ((AgoraAudioPlayActivity) getReferent() == null) return;
        final int what = msg.what;
        final int position = (int) activity.player.getCurrentPosition();
        final int duration = (int) activity.player.getDuration();
        Log.e(AgoraAudioPlayActivity.class.getName(), "mTeacherExitPosition=" + activity.seekPositionMs
                + ",current=" + position);
        // Stop once playback has passed the recorded exit position
        if (activity.seekPending && position > activity.seekPositionMs) {
            activity.pausePlayback();
            activity.finish();
        } else {
            // Messages with any other what value still pass the exit check above, but they neither
            // refresh the views nor reschedule.
            if (what == 1) {
                activity.updateProgress(position);
                activity.updateCurrentTime(activity.player.getCurrentPosition());
                activity.updateDuration(activity.player.getDuration());
                // removeCallbacksAndMessages(null) drops every pending message, which ends the
                // loop. For example, position 90000 with duration 90000 stops here, while 89000
                // posts another tick.
                if (position >= duration) {
                    removeCallbacksAndMessages(null);
                } else {
                    sendEmptyMessageDelayed(1, 1000L);
                }
            }
        }
    }
}
