/*
 * Signalling callback that only handles reconnection attempts; all other events fall to the base
 * CallBack.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.util.SignalLogger;

import io.agora.NativeAgoraAPI;

class ReconnectLogCallback
extends NativeAgoraAPI.CallBack {
    final LiveRoomActivity activity;

    ReconnectLogCallback(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onReconnecting(int count) {
        // The attempt count is ignored; each attempt writes one line to Logcat and one to
        // SignalLogger.
        Log.e("LiveRoomActivity", "\u8fde\u63a5\u4e22\u5931\u56de\u8c03(onReconnecting)");
        SignalLogger.logSignal("[\u4fe1\u4ee4]\uff1a\u8fde\u63a5\u4e22\u5931,\u91cd\u65b0\u8fde\u63a5...");
    }
}
