/*
 * Handles progress ticks for PausableController. Message 2 adds one second to the dialog's elapsed
 * counter, redraws its time texts and seek bar against the service duration, and swaps the loading
 * spinner for the playing state. Other messages are ignored, and the dialog field must be set
 * before any message arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.os.Message;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.util.DurationFormatter;
import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

class ProgressHandler extends WeakHandler {
    PausableController dialog;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 2: {
                dialog.elapsedMillis += 1000L;
                long position = dialog.elapsedMillis;
                long duration = dialog.playbackController.getDuration();

                // With countdown on, an elapsed time of 5000 and a duration of 60000 give -55000,
                // which is shown as the time left.
                long countdownTime = dialog.countdown ? position - duration : position;

                dialog.currentTimeText.setText(DurationFormatter.formatDuration(countdownTime));
                dialog.totalTimeText.setText(DurationFormatter.formatDuration(duration));
                // Both the duration and the elapsed milliseconds are cast to int for the seek bar
                // scale.
                dialog.seekBar.setMax((int) duration);
                dialog.seekBar.setProgress((int) position);
                dialog.loadingBar.setVisibility(View.INVISIBLE);
                dialog.playingBar.setVisibility(View.VISIBLE);
                dialog.showPlayingState();
                break;
            }
            default:
                break;
        }
    }

    protected ProgressHandler() {
        super(null);
    }
}
