/*
 * Handles the play button: binds the play service when none is held yet, otherwise syncs playback
 * state with the existing playService.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final AudioPlayActivity activity;

    PlayClickListener(final AudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.playService == null) {
            activity.bindPlayService();
        } else {
            activity.syncPlayState();
        }
    }
}
