/*
 * Shows a running clock in a TextView, driven by self-rescheduling messages. Message 1 is a tick
 * that adds 1000 to elapsedSeconds, displays it through DateUtil.formatMillisAsHms and posts the
 * next tick one second later. Message 2 hides the view. The paused and stopped flags are read only
 * when a tick runs. Once getReferent returns null, every message is ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class ElapsedTimeHandler extends WeakHandler {
    private long elapsedSeconds;
    private boolean paused;
    private boolean stopped;
    public ElapsedTimeHandler(TextView view) {
        super(view);
    }

    public void start() {
        TextView textView = (TextView) getReferent();
        if (textView != null) {
            // The count resets only while the view is still present. A second start while ticks
            // are still pending adds another tick chain.
            elapsedSeconds = 0;
        }
        paused = false;
        stopped = false;
        sendEmptyMessage(1);
    }

    public void hideDelayed(int delayMillis) {
        sendEmptyMessageDelayed(2, delayMillis);
    }

    /**
     * Pause counting but won't reset.
     */
    public void pause() {
        paused = true;
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void handleMessage(Message msg) {
        TextView textView = (TextView) getReferent();
        if (textView == null) {
            return;
        }
        if (msg.what == 1) {
            // While paused, no tick is rescheduled, so the chain ends. Calling start resumes it
            // but resets the count to zero.
            if (!paused) {
                elapsedSeconds += 1000;
                textView.setText(DateUtil.formatMillisAsHms(elapsedSeconds));
                sendEmptyMessageDelayed(1, 1000);
            }
            if (stopped) {
                // This removes every pending message, including a hide posted by hideDelayed and
                // the tick just scheduled above.
                removeCallbacksAndMessages(null);
            }
        } else if (msg.what == 2) {
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
