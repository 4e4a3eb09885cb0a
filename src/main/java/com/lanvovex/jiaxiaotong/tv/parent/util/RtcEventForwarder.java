/*
 * Forwards Agora RTC engine events to the activity returned by getActivity. Each callback reads
 * the activity into a local variable, null-checks it and calls the matching activity method, so
 * when the activity field is null, events are dropped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.base.BaseEngineEventHandlerActivity;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcEventForwarder extends IRtcEngineEventHandler {

    /**
     * Nothing in this class assigns the field, so it stays null unless set elsewhere, and while it
     * is null every event is dropped.
     */
    private BaseEngineEventHandlerActivity activity;

    public BaseEngineEventHandlerActivity getActivity() {
        return activity;
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Reading into a local means the null check and the call use the same reference.
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            activity.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            activity.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onRtcStats(final RtcStats stats) {
        BaseEngineEventHandlerActivity activity= getActivity();
        if (activity != null) {
            activity.onRtcStats(stats);
        }
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            // Only the uid is forwarded, and the engine's reason code is not passed on.
            activity.onUserOffline(uid);
        }
    }

    @Override
    public void onError(int err) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            // Engine errors go to onRtcError, not to a method named onError.
            activity.onRtcError(err);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            activity.onLeaveChannel(stats);
        }
    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            // The byte array is passed through unchanged, with no copy made.
            activity.onStreamMessage(uid, streamId, data);
        }
    }

    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            activity.onStreamMessageError(uid, streamId, error, missed, cached);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        BaseEngineEventHandlerActivity activity = getActivity();
        if (activity != null) {
            // The decoded video size and the elapsed time reach the activity unchanged.
            activity.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }
}
