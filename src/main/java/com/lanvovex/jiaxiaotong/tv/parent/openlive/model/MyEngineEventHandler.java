/*
 * Keeps a concurrent set of AGEventHandler listeners and an engine event handler that passes each
 * engine callback on to every registered listener. Some events map to typed listener methods; the
 * rest are packed into onExtraCallback with a type tag and their values as varargs. Because
 * iteration works on a concurrent map, handlers can be added or removed while events are being
 * delivered.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

import java.util.concurrent.ConcurrentHashMap;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 把引擎事件转给已注册的界面（OpenLive 示例）
 */
public class MyEngineEventHandler {

    /**
     * The value is always 0 and only the keys matter, so a handler added twice is stored once.
     */
    private final ConcurrentHashMap<AGEventHandler, Integer> eventHandlers = new ConcurrentHashMap<>();

    public void addEventHandler(AGEventHandler handler) {
        // Adding an existing handler again just overwrites its 0, so duplicates never cause double
        // delivery.
        eventHandlers.put(handler, 0);
    }

    public void removeEventHandler(AGEventHandler handler) {
        eventHandlers.remove(handler);
    }

    private void extra(int type, Object... data) {
        // Key iteration on ConcurrentHashMap never throws ConcurrentModificationException; a
        // handler added or removed during the loop may or may not be called.
        for (AGEventHandler handler : eventHandlers.keySet()) {
            handler.onExtraCallback(type, data);
        }
    }

    /**
     * Forwarding happens only if this object is the handler that was given to the engine.
     */
    final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onLastmileQuality(quality);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (AGEventHandler handler : eventHandlers.keySet()) {
                handler.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            // The stream id is dropped, so listeners receive [uid, data].
            extra(AGEventHandler.EVENT_TYPE_ON_DATA_CHANNEL_MSG, uid, data);
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            extra(AGEventHandler.EVENT_TYPE_ON_USER_VIDEO_MUTED, uid, muted);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            extra(AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED, uid, muted);
        }

        @Override
        public void onError(int err) {
            // The code is passed twice, as an int and inside a message: for example, err 17 gives
            // [17, "error 17"].
            extra(AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err, "error " + err);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            extra(AGEventHandler.EVENT_TYPE_ON_USER_VIDEO_STATS, stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            extra(AGEventHandler.EVENT_TYPE_ON_RTC_STATS, stats);
        }
    };
}
