/*
 * Handles the play button. It first broadcasts BROADCAST_STOP_AUDIO. On first use it binds the
 * play service and shows the loading bar in place of the button; after that it toggles playback
 * through checkPlayState.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class PlayButtonClickListener implements View.OnClickListener {
    final FragmentTingLi fragment;

    PlayButtonClickListener(FragmentTingLi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((Context) fragment.interactionListener).sendBroadcast(new Intent("BROADCAST_STOP_AUDIO"));
        // Without a play service the fragment is not bound yet; the connection callback starts
        // playback once the binding is made.
        if (fragment.playService == null) {
            fragment.loadingBar.setVisibility(View.VISIBLE);
            fragment.playPauseButton.setVisibility(View.INVISIBLE);
            fragment.bindPlayService();
            return;
        }
        fragment.checkPlayState();
    }
}
