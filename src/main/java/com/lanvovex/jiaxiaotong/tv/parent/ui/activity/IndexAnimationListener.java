/*
 * When the activity's animation ends, posts OpenMainRunnable through the activity's helper with a
 * 1000 ms delay, and that runnable opens MainActivity. Start and repeat events are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.animation.Animation;

class IndexAnimationListener implements Animation.AnimationListener {
    final IndexActivity activity;

    IndexAnimationListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.helper.postDelayed(new OpenMainRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
