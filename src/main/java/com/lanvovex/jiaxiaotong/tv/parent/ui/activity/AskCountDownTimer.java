/*
 * Animates a waiting label while an ask request is pending, then reports refusal and resets the
 * button when time runs out.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.CountDownTimer;

import com.lanvovex.jiaxiaotong.hd.parent.R;

class AskCountDownTimer
extends CountDownTimer {
    // steps through -2..6 to animate the trailing dots every second tick
    int tickCount = -2;
    String dotString;
    final LiveRoomActivity activity;
    final String waitText;

    AskCountDownTimer(LiveRoomActivity liveRoomActivity, long millisInFuture, long countDownInterval, String waitText) {
        super(millisInFuture, countDownInterval);
        this.activity = liveRoomActivity;
        this.waitText = waitText;
    }

    @Override
    public void onFinish() {
        // Clears the call-state tag, blanks the status line and restores the ask icon, so the
        // button behaves as though no request was made.
        this.activity.callButton.setTag(null);
        this.activity.statusText.setText("");
        this.activity.callButton.setBackgroundResource(R.drawable.icon_ask);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // In the last five seconds the refusal text replaces the dots; for example 4300 ms left
        // gives ceil(4.3) = 5 and shows the text, while 5200 ms gives 6 and keeps animating.
        if (Math.ceil(millisUntilFinished / 1000.0f) <= 5.0) {
            this.activity.statusText.setText(this.activity.getResources().getString(R.string.teacher_refuse));
            return;
        }
        // From -2, the first tick reaches -1 and shows nothing, the second shows the bare text,
        // then one, two and three dots follow every other tick before the counter wraps.
        ++this.tickCount;
        if (this.tickCount == 0) {
            this.dotString = this.waitText;
            this.activity.statusText.setText(this.dotString);
            return;
        }
        if (this.tickCount == 2) {
            this.dotString = this.waitText + ".";
            this.activity.statusText.setText(this.dotString);
            return;
        }
        if (this.tickCount == 4) {
            this.dotString = this.waitText + "..";
            this.activity.statusText.setText(this.dotString);
            return;
        }
        if (this.tickCount == 6) {
            this.dotString = this.waitText + "...";
            this.activity.statusText.setText(this.dotString);
            this.tickCount = -2;
        }
    }
}
