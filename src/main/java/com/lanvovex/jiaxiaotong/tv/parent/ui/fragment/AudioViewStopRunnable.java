/*
 * Runnable that switches one view to its stopped display by casting it to AudioView; the stored
 * fragment is not read by run().
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;

class AudioViewStopRunnable implements Runnable {
    final ShiJuanOtherFragment_bak fragment;
    final View view;

    AudioViewStopRunnable(ShiJuanOtherFragment_bak fragment, View view){
        this.fragment = fragment;
        this.view = view;
    }
    /**
     * The view must be an AudioView, otherwise run() throws ClassCastException.
     */
    @Override
    public void run() {
        ((AudioView) view).showStopped();
    }
}
