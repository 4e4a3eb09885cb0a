/*
 * Process-wide singleton that binds to AudioService through the application context and relays
 * play, pause, resume and stop to the AudioRemote it receives. When the connection arrives it
 * registers one PlaybackCallback, which fans started, stopped and progress events out to the
 * registered AudioPlayListeners, passing the view from the latest play() call. Until the service
 * connects, and after unbinding, control calls are dropped and queries return false or 0. Callers
 * start or bind before playing, and stop or unbind when done.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.AudioRemote;
import com.lanvovex.jiaxiaotong.tv.parent.PlaybackCallback;
import com.lanvovex.jiaxiaotong.tv.parent.listener.AudioPlayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放控制器(单例): 绑定 AudioService, 播放/暂停/继续/停止
 */
public class AudioService2 {
    /**
     * Created lazily under the class lock in getInstance().
     */
    private static AudioService2 instance;

    private AudioRemote audioService;
    /**
     * Non-null exactly while a bind is outstanding. This makes repeated bind() or unbind() calls
     * do nothing.
     */
    private Context boundContext;
    /**
     * The view from the latest play() call. Every listener event is reported against it.
     */
    private View currentView;
    private final List<AudioPlayListener> listeners = new ArrayList<>();
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be an AudioRemote object living in this process.
            audioService = (AudioRemote) service;
            audioService.addCallback(playbackCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is cleared. boundContext stays set, so bind() will not rebind
            // until unbind() runs.
            audioService = null;
        }
    };

    /** 把播放服务的状态转告当前播放视图的监听者 */
    private final PlaybackCallback playbackCallback = new PlaybackCallback() {
        @Override
        public void onStarted() {
            // Iterating over a copy lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (AudioPlayListener listener : new ArrayList<>(listeners)) {
                listener.onPlayClick(currentView);
            }
        }

        @Override
        public void onStopped() {
            for (AudioPlayListener listener : new ArrayList<>(listeners)) {
                listener.onConfirmClick(currentView);
            }
        }

        @Override
        public void onProgress(int progress, int duration) {
            for (AudioPlayListener listener : new ArrayList<>(listeners)) {
                listener.onSeekChanged(currentView, progress, duration);
            }
        }
    };

    private AudioService2() {
    }

    public static synchronized AudioService2 getInstance() {
        if (instance == null) {
            instance = new AudioService2();
        }
        return instance;
    }

    /** 启动并绑定音频服务 */
    public void start(Context context) {
        // startService keeps the service alive apart from the binding, which is why stop(Context)
        // must also call stopService.
        context.startService(new Intent(context, AudioService.class));
        bind(context);
    }

    /** 解除绑定并停止音频服务 */
    public void stop(Context context) {
        unbind(context);
        context.stopService(new Intent(context, AudioService.class));
    }

    public void bind(Context context) {
        if (boundContext == null) {
            // Binding with the application context keeps the binding from depending on the
            // activity that asked for it. Later bind calls, with any context, are ignored.
            boundContext = context.getApplicationContext();
            boundContext.bindService(new Intent(boundContext, AudioService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void unbind(Context context) {
        if (boundContext != null) {
            // Playback is stopped and the callback detached while the remote can still be reached,
            // before unbinding.
            if (audioService != null) {
                audioService.stop();
                audioService.removeCallback(playbackCallback);
            }
            boundContext.unbindService(connection);
            boundContext = null;
            audioService = null;
        }
    }

    public void play(List<String> locations, int position, View sourceView) {
        // The view is recorded even when the service is not connected yet. In that case the play
        // request itself is dropped.
        currentView = sourceView;
        if (audioService != null) {
            audioService.play(locations, position, sourceView);
        }
    }

    public void pause() {
        if (audioService != null) {
            audioService.pause();
        }
    }

    public void resume() {
        if (audioService != null) {
            audioService.resume();
        }
    }

    public void stop() {
        if (audioService != null) {
            audioService.stop();
        }
    }

    public boolean isPlaying() {
        return audioService != null && audioService.isPlaying();
    }

    public long getCurrentPosition() {
        return audioService != null ? audioService.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        return audioService != null ? audioService.getDuration() : 0L;
    }

    public void addListener(AudioPlayListener listener) {
        // Duplicates are ignored, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AudioPlayListener listener) {
        listeners.remove(listener);
    }
}
