/*
 * Plays the video whose address arrives in the "arg_url" argument, and closes the host activity
 * when playback ends. onCreateView inflates the layout and finds the VideoView and the loading
 * bar. onActivityCreated then wires the controller and every player callback to this fragment and
 * starts playback; with a null or empty address nothing is played. During playback, onInfo shows
 * or hides the bar, onError shows a toast, and the controller's full-screen request flips the
 * requested screen orientation.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import logging.core.AppLogger;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.FullScreenClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.MediaController;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.VideoView;

import java.lang.reflect.Field;

public class VideoFragment extends Fragment implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, FullScreenClickListener {

    /**
     * Read from the "arg_url" argument in onActivityCreated; it stays null if the fragment has no
     * arguments.
     */
    String videoPath;
    /**
     * Set in onAttach, so onCompletion can finish the host without going through getActivity().
     */
    Activity hostActivity;
    private VideoView videoView;
    private MediaController mediaController;
    View view;
    /**
     * Only onInfo changes its visibility: shown while buffering, hidden on any other info code.
     */
    private ProgressBar progressBar;

    /**
     * Runs after onCreateView, so videoView is already inflated here. The controller and all
     * listeners are attached before setVideoPath, so no early callback is missed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            videoPath = getArguments().getString("arg_url");
            AppLogger.log("视频地址：" + videoPath);
            if (!TextUtils.isEmpty(videoPath)) {
                mediaController = new MediaController(getActivity());
                // The controller's full-screen button ends up in toggleOrientation below.
                mediaController.setClickIsFullScreenListener(this);
                videoView.setMediaController(mediaController);
                videoView.setOnErrorListener(this);
                videoView.setOnPreparedListener(this);
                videoView.setOnInfoListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnBufferingUpdateListener(this);

                videoView.setVideoPath(videoPath);
                videoView.requestFocus();
                // Starts right away; onPrepared calls start() again once the player is ready.
                videoView.start();
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        hostActivity.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else {

        }
        super.onConfigurationChanged(newConfig);
        videoView.refreshDrawableState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // The inflated root and both child views are cached in fields, and onActivityCreated
         // relies on them.
         view = inflater.inflate(R.layout.fragment_video, container, false);
         videoView = (VideoView) view.findViewById(R.id.videoView);
         progressBar = (ProgressBar) view.findViewById(R.id.loadingprogress);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after onDestroyView, but the field still holds the view, so playback is
        // stopped here.
        videoView.stopPlayback();
        AppLogger.log("onDestroy");
        System.gc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLogger.log("onDestroyView");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppLogger.log("onDetach");
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (extra) {
            case -1004:
                Toast.makeText(getActivity(), "非常抱歉，该视频目前无法播放", Toast.LENGTH_SHORT).show();
                break;
            case -110:
                Toast.makeText(getActivity(), "网络加载超时", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(getActivity(), "非常抱歉，该视频目前无法播放", Toast.LENGTH_SHORT).show();
                break;
        }
        // Under the MediaPlayer listener contract, false reports the error as not handled here.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                progressBar.setVisibility(View.GONE);
                break;
            // Falls through into default with no break, which also just hides the bar.
            case 703:
                progressBar.setVisibility(View.GONE);
            default:
                progressBar.setVisibility(View.GONE);
                break;
        }
        // Every info event is reported as handled.
        return true;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.start();
    }

    @Override
    public void toggleOrientation() {
       int _orientation = getResources().getConfiguration().orientation;

        if(_orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
