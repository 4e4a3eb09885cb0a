/*
 * Listener for playback start, stop and progress, registered through AudioRemote.addCallback;
 * every method may throw RemoteException.
 */
package com.lanvovex.jiaxiaotong.tv.parent;

import android.os.RemoteException;

/**
 * 音频播放服务(AudioService)的状态回调
 */
public interface PlaybackCallback {
    void onStarted() throws RemoteException;

    void onStopped() throws RemoteException;

    void onProgress(int progress, int duration) throws RemoteException;
}
