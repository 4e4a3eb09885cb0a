// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler (SDK not available here): the engine's
// callbacks (each does nothing unless overridden) and the statistics objects they carry.
package io.agora.rtc;

/**
 * This stub's RtcEngine never raises onRtcStats, onRemoteVideoStats, onError or stream-message
 * callbacks, unlike the SDK's.
 */
public abstract class IRtcEngineEventHandler {

    /** Call statistics. */
    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
        public int txBytes;
        public int rxBytes;

        @Override
        public String toString() {
            return "RtcStats{totalDuration=" + totalDuration + ", txBytes=" + txBytes + ", rxBytes=" + rxBytes + "}";
        }
    }

    /** Statistics of one remote user's video stream. */
    public static class RemoteVideoStats {
        public int uid;

        @Override
        public String toString() {
            return "RemoteVideoStats{uid=" + uid + "}";
        }
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onError(int err) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
    }
}
