package com.lanvovex.jiaxiaotong.tv.parent.listener;

import android.view.View;

/** Callbacks of the shared audio player (AudioService2) for the view whose audio it plays. */
public interface AudioPlayListener {

    /** playback of the view's audio started */
    void onPlayClick(View view);

    /** playback position / duration */
    void onSeekChanged(View view, int progress, int secondaryProgress);

    /** playback of the view's audio ended */
    void onConfirmClick(View view);
}
