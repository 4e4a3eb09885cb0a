/*
 * Re-enables the ask button once the cooldown after a refused request has run out.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.CountDownTimer;

import com.lanvovex.jiaxiaotong.hd.parent.R;

/**
 * AskReplyRunnable starts it with a 5000 ms lifetime and a 10000 ms interval, so onFinish alone
 * does the work after five seconds.
 */
class AskCooldownTimer
extends CountDownTimer {
    final AskReplyRunnable replyRunnable;

    AskCooldownTimer(AskReplyRunnable askReplyRunnable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.replyRunnable = askReplyRunnable;
    }

    @Override
    public void onFinish() {
        // Restores the ask icon and clickability that AskReplyRunnable took away on refusal.
        this.replyRunnable.activity.callButton.setBackgroundResource(R.drawable.icon_ask);
        this.replyRunnable.activity.callButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
