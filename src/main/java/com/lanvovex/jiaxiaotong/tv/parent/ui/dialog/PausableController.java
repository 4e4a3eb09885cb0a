/*
 * A dialog that shows audio playback progress and switches between a play button and a running
 * animation bar, driven by an AudioService2 it listens to while shown. show() displays the loading
 * spinner and registers the dialog as a listener. Each onPlayClick callback then posts message 2
 * to ProgressHandler, but only while the service is playing and its position has moved, and the
 * handler advances elapsedMillis and redraws the time texts and seek bar. toggle and pausePlayback
 * drive the service and the icons together. dismiss pauses playback, clears the progress display
 * and unregisters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.AudioPlayListener;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioService2;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.PlayingAnimationBar;
import com.lanvovex.jiaxiaotong.tv.parent.util.DurationFormatter;

public class PausableController extends Dialog implements AudioPlayListener {
    private Button playButton;
    ProgressBar loadingBar;
    PlayingAnimationBar playingBar;
    TextView totalTimeText;
    TextView currentTimeText;
    SeekBar seekBar;

    ProgressHandler progressHandler;
    AudioService2 playbackController;

    /**
     * Records which of the play button or the animation bar is showing; only showPlayingState and
     * showPlayIcon set it.
     */
    private boolean playing;
    /**
     * Milliseconds counted by ProgressHandler at one second per tick, not read from the service;
     * dismiss resets it to zero.
     */
    long elapsedMillis;

    /**
     * When true, ProgressHandler shows elapsed minus duration instead of the elapsed time.
     */
    boolean countdown;

    /**
     * Service position seen at the previous onPlayClick, used to tell whether playback has
     * actually advanced.
     */
    private long lastPosition;

    final void showPlayingState() {
        playButton.setVisibility(View.INVISIBLE);
        playingBar.startAnimation();
        playingBar.setVisibility(View.VISIBLE);
        playing = true;
    }

    private void showPlayIcon() {
        playButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.icon_mp3play));
        playButton.setVisibility(View.VISIBLE);
        playingBar.setVisibility(View.INVISIBLE);
        playingBar.stopAnimation();
        playingBar.setVisibility(View.INVISIBLE);
        playing = false;
    }

    private void resetProgressViews() {
        currentTimeText.setText(DurationFormatter.formatDuration(0L));
        totalTimeText.setText(DurationFormatter.formatDuration(0L));
        seekBar.setMax(0);
        seekBar.setProgress(0);
    }

    @Override
    public void onSeekChanged(View btn, int progress, int secondaryProgress) {

    }

    @Override
    public void onConfirmClick(View btn) {
        // Copies the total time into the current-time text just before closing.
        currentTimeText.setText(totalTimeText.getText().toString());
        dismiss();
    }

    @Override
    public void onPlayClick(View btn) {
        if (playbackController.isPlaying()) {
            // advance the progress display only while the reported position differs from the stored one
            if (lastPosition != playbackController.getCurrentPosition()) {
                lastPosition = playbackController.getCurrentPosition();
                progressHandler.sendEmptyMessage(2);
            } else {
                lastPosition = playbackController.getCurrentPosition();
            }

        }
    }

    public void toggle() {
        // The choice follows the service's own state, not the playing field.
        if (playbackController.isPlaying()) {
            pausePlayback();
        } else {
            playbackController.resume();
            showPlayingState();
        }
    }

    public void pausePlayback() {
        playbackController.pause();
        showPlayIcon();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pauses only when the service is still playing, and leaves the play icon showing for the
        // next show.
        if (playbackController.isPlaying()) {
            playbackController.pause();
            showPlayIcon();
        }

        resetProgressViews();
        // Clears the tick counter so a reopened dialog counts from zero.
        elapsedMillis = 0L;
        // Matches addListener in show(), so no further callbacks reach this dialog once it is
        // closed.
        playbackController.removeListener(this);
    }

    @Override
    public void show() {
        super.show();
        playingBar.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
        // The spinner stays until ProgressHandler's first tick hides it.
        loadingBar.setVisibility(View.VISIBLE);
        playbackController.addListener(this);
    }

    protected PausableController() {
        super(null);
    }
}
