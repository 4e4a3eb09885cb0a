/*
 * Binder subclass that declares what a bound client can ask of the audio playback service: start
 * playing a list of locations from a position, pause, resume, stop, query the state and the
 * timing, and register or remove PlaybackCallback listeners. Subclasses supply all of the
 * behaviour.
 */
package com.lanvovex.jiaxiaotong.tv.parent;

import android.os.Binder;
import android.view.View;

import java.util.List;

/**
 * 音频播放服务(AudioService)对客户端提供的接口
 */
public abstract class AudioRemote extends Binder {
    public abstract void play(List<String> locations, int position, View sourceView);

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void addCallback(PlaybackCallback callback);

    public abstract void removeCallback(PlaybackCallback callback);
}
