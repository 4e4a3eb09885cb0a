/*
 * Activity with empty hooks for RTC engine events (users joining and going offline, video mute,
 * stats, errors, stream messages, the first decoded remote frame) and for user interaction. A
 * subclass overrides only the events it needs, and every default does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.view.View;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 接收 RtcEventForwarder 转发的声网引擎事件的界面
 */
public class BaseEngineEventHandlerActivity extends BaseActivity {

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onUserOffline(int uid) {
    }

    public void onRtcError(int err) {
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserInteraction(View view) {
    }
}
