/*
 * Closes the audio playback screen when its dialog is dismissed. It finishes the activity first,
 * then posts a fixed string event on the default EventBus so that subscribers can react.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

class AgoraAudioPlayDismissListener implements DialogInterface.OnDismissListener {
    final AgoraAudioPlayActivity activity;

    AgoraAudioPlayDismissListener(AgoraAudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
        EventBus.getDefault().post("AgoraAudioPlayActivityCloseWhenTeacherExit");
    }
}
