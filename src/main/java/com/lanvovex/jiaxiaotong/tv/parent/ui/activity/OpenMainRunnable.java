/*
 * Runs after the delayed post from IndexAnimationListener. It opens MainActivity from that
 * listener's activity, then finishes that activity so it leaves the back stack.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;

class OpenMainRunnable implements Runnable {
    final IndexAnimationListener listener;

    OpenMainRunnable(IndexAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.startActivity(new Intent(this.listener.activity, MainActivity.class));
        this.listener.activity.finish();
    }
}
