/*
 * Runnable that puts one Mp3View into its paused display, using showPaused rather than a stopped
 * state; the stored fragment is not read by run().
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.Mp3View;

class Mp3ViewStopRunnable implements Runnable {
    final ShiJuanOtherFragment_bak fragment;
    final View view;

    Mp3ViewStopRunnable(ShiJuanOtherFragment_bak fragment, View view){
        this.fragment = fragment;
        this.view = view;
    }
    /**
     * The view must be an Mp3View, otherwise run() throws ClassCastException.
     */
    @Override
    public void run() {
        ((Mp3View) view).showPaused();
    }
}
