/*
 * Shows an audio player panel for one media URL and passes TV remote keys to it. The URL comes
 * from the fragment arguments. onCreateView looks up the panel's views, wires the click, seek and
 * focus listeners, starts a MediaPrepareTask on a new thread and makes the panel visible. The host
 * activity must implement ReloadCallback, and it is also the Context used to bind
 * MyMuicPlayService in bindPlayService. The listener, handler and task objects are each built with
 * this, and the package-private fields below are the state they can share with the fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MyMuicPlayService;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.binder.PlayerServiceBinder;

public class FragmentTingLi extends BaseFragment {
    String mediaUrl;
    ReloadCallback interactionListener;
    public RelativeLayout playerLayout;
    public ImageButton playPauseButton;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ProgressBar loadingBar;
    MediaPlayer mediaPlayer;
    /**
     * Read by checkPlayState, which queries the play service only while this is true; no method
     * shown in this class assigns it.
     */
    boolean serviceBound;
    PlayerServiceBinder musicPlayer;
    MyMuicPlayService playService;
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
    View.OnFocusChangeListener focusListener = new FocusListener(this);
    Handler handler = new ProgressMessageHandler(this);
    /**
     * Last value from playService.getPlayState(); a value of 0 makes checkPlayState ask the host
     * to refresh.
     */
    int playState;
    private ServiceConnection serviceConnection;
    private boolean keyPressed;
    /**
     * Uptime in milliseconds of the last key handled while the panel had focus.
     */
    private long lastKeyTime = 0;
    /**
     * Gates handleKey: while it is false, every key is left unhandled and handleKey returns false.
     */
    boolean hasFocus;
    int lastPosition;

    //--------------------------------- api ----------------------------------------
    public void bindPlayService() {
        // The connection must exist before bindService below, which takes it as an argument.
        createServiceConnection();
        Intent intent = new Intent((Context) interactionListener, MyMuicPlayService.class);
        intent.putExtra("ACTIVITY_INDENTIFY", 2);
        ((Context) interactionListener).bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        interactionListener.refresh();
    }

    /**
     * Returns true when the key is consumed. Enter or D-pad center toggles playback through the
     * play/pause button, and D-pad left or right go to the seek bar so it moves its own progress.
     * Any other key, or any key while hasFocus is false, returns false so the caller can handle
     * it.
     */
    public boolean handleKey(int keyCode, KeyEvent event) {
        Log.d("-----onKey", "keyCode" + keyCode + ",mHasFocus=" + hasFocus);

        if (hasFocus) {
            lastKeyTime = SystemClock.uptimeMillis();
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                playPauseButton.performClick();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                keyPressed = true;
                seekBar.onKeyDown(keyCode, event);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                keyPressed = true;
                seekBar.onKeyDown(keyCode, event);
                return true;
            }
        }
        return false;
    }

    //--------------------------------- /api ----------------------------------------

    private void bindListeners() {
        playPauseButton.setOnClickListener(new PlayButtonClickListener(this));
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        playerLayout.setOnFocusChangeListener(focusListener);
    }

    private void createServiceConnection() {
        serviceConnection = new MusicServiceConnection(this);
    }

    /**
     * Only state 0 triggers a host refresh; other states are ignored, and nothing happens at all
     * while unbound.
     */
    final void checkPlayState() {
        if (serviceBound) {
            playState = playService.getPlayState();
            switch (playState) {
                case 0:
                    interactionListener.refresh();
                    break;
                default:
                    break;
            }
        }
    }

    private void startProgressThread() {
        // Preparation runs off the main thread so onCreateView doesn't wait on it; the panel
        // becomes visible right away, before the task finishes.
        new Thread(new MediaPrepareTask(this)).start();
        playerLayout.setVisibility(View.VISIBLE);

    }

    public FragmentTingLi() {
        // Required empty public constructor
    }

    public static FragmentTingLi newInstance(String param) {
        FragmentTingLi fragment = new FragmentTingLi();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mediaUrl stays null, so the fragment should be built through
        // newInstance.
        if (getArguments() != null) {
            mediaUrl = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_ting_li, container, false);
        playerLayout = (RelativeLayout) view.findViewById(R.id.mp3view);
        playPauseButton = (ImageButton) view.findViewById(R.id.play_paused);
        seekBar = (SeekBar) view.findViewById(R.id.play_progress);
        currentTimeView = (TextView) view.findViewById(R.id.play_currenttime);
        totalTimeView = (TextView) view.findViewById(R.id.play_totaltime);
        loadingBar = (ProgressBar) view.findViewById(R.id.progress);
        bindListeners();
        startProgressThread();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that can't take refresh calls is rejected here, because bindPlayService and
        // checkPlayState call interactionListener without a null check.
        if (activity instanceof ReloadCallback) {
            interactionListener = (ReloadCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            ((Context) interactionListener).unbindService(serviceConnection);
        }
        // The player is stopped, reset and then released; after release the object can't be used
        // again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    public void pausePlayback() {
        if (playService != null) playService.pause();
    }
}
