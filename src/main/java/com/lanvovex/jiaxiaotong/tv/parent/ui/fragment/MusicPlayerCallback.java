/*
 * Receives playback events from the music service and reflects them in the FragmentTingLi controls
 * reached through the service connection. A track change stores the position, shows the time text
 * and swaps the loading bar for the play/pause button. The show-play and show-pause events change
 * only that button's background.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MusicPlayCallback;

class MusicPlayerCallback implements MusicPlayCallback {
    final MusicServiceConnection connection;

    MusicPlayerCallback(MusicServiceConnection musicServiceConnection) {
        this.connection = musicServiceConnection;
    }

    @Override
    public void onTrackChanged(String s, int position, long l) {
        // The null check skips the update when the fragment's time view is not bound.
        if (connection.fragment.currentTimeView != null) {
            connection.fragment.lastPosition = position;
            connection.fragment.currentTimeView.setText(s);
            connection.fragment.loadingBar.setVisibility(View.INVISIBLE);
            connection.fragment.playPauseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlaybackFinished() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showPlayButton() {
        // Guarded the same way, so button changes are skipped while the button view is unset.
        if (connection.fragment.playPauseButton != null) {
            connection.fragment.playPauseButton.setBackgroundResource(R.drawable.selector_button_music_play);
        }
    }

    @Override
    public void showPauseButton() {
        if (connection.fragment.playPauseButton != null) {
            connection.fragment.playPauseButton.setBackgroundResource(R.drawable.selector_button_music_pause);
        }
    }
}
