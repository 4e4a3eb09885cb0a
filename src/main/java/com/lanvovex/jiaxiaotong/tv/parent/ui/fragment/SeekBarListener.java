/*
 * Connects the seek bar to the play service. User drags seek the playback, and the start and end
 * of each touch refresh the fragment's cached playState from the service.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FragmentTingLi fragment;

    SeekBarListener(FragmentTingLi fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        seekBar.setProgress(i);
        // Only changes made by the user seek, so progress set from code is not sent back into
        // playback.
        if (fragment.playService != null && b) {
            fragment.playService.seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        System.out.println("------>>onStartTrackingTouch");
        // The state is read only when a service exists and is bound; otherwise the cached
        // playState stays as it was.
        if (fragment.playService != null && fragment.serviceBound) {
            fragment.playState = fragment.playService.getPlayState();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        System.out.println("------>>onStopTrackingTouch");
        if (fragment.playService != null && fragment.serviceBound) {
            fragment.playState = fragment.playService.getPlayState();
        }
    }
}
