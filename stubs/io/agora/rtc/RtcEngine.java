// Stand-in for the Agora RTC SDK's RtcEngine (SDK and its native media engine not available here).
// No audio or video is captured or carried. Engines in this process that join the same channel name
// see each other: joinChannel reports onJoinChannelSuccess to its handler and onUserJoined both ways,
// a member that sends video (enableVideo, not muted, not an audience member of a live channel) is
// reported to the others with onFirstRemoteVideoDecoded, mute changes with onUserMuteVideo/Audio, and
// leaveChannel reports onLeaveChannel and onUserOffline. Callbacks arrive on the main looper.
// Renderer views are plain SurfaceViews.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    /** Nominal frame size reported for remote video (no frames are decoded here). */
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 360;

    private static final int ERR_INVALID_ARGUMENT = 2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;

    /** channel name -> engines joined to it in this process */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<String, List<RtcEngine>>();
    private static int nextUid = 10001;

    private final IRtcEngineEventHandler handler;
    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    // all state below is guarded by CHANNELS
    private String channel;
    private int uid;
    private long joinedAt;
    private final Set<Integer> decodedUids = new HashSet<Integer>();
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localVideoMuted;
    private boolean allRemoteVideoMuted;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private Runnable pendingLastmileReport;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RtcEngine.create needs a context and an app id");
        }
        return new RtcEngine(handler);
    }

    /** A view for one user's video; here a plain SurfaceView that stays empty. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        synchronized (CHANNELS) {
            channelProfile = profile;
        }
        return 0;
    }

    public int setClientRole(int role) {
        synchronized (CHANNELS) {
            boolean wasSending = sendsVideo();
            clientRole = role;
            afterSendingChange(wasSending);
        }
        return 0;
    }

    public int enableVideo() {
        synchronized (CHANNELS) {
            boolean wasSending = sendsVideo();
            videoEnabled = true;
            afterSendingChange(wasSending);
        }
        return 0;
    }

    /** No frames are encoded here, so the profile has no effect. */
    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    /** No media is carried here, so there is nothing to encrypt. */
    public int setEncryptionSecret(String secret) {
        return 0;
    }

    /** No media is carried here, so there is nothing to encrypt. */
    public int setEncryptionMode(String encryptionMode) {
        return 0;
    }

    /** There is no camera preview here. */
    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /** The canvas's view stays as it is: there are no frames to draw. */
    public int setupLocalVideo(VideoCanvas local) {
        return local == null ? -ERR_INVALID_ARGUMENT : 0;
    }

    /** The canvas's view stays as it is: there are no frames to draw. */
    public int setupRemoteVideo(VideoCanvas remote) {
        return remote == null ? -ERR_INVALID_ARGUMENT : 0;
    }

    /** There is no audio route to switch here. */
    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    /**
     * Only engines of this process that join the same name meet here; token and optionalInfo are
     * never read, whereas the SDK connects through Agora's servers.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return -ERR_INVALID_ARGUMENT;
        }
        synchronized (CHANNELS) {
            if (channel != null) {
                return -ERR_JOIN_CHANNEL_REJECTED;
            }
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<RtcEngine>();
                CHANNELS.put(channelName, members);
            }
            // For 0 the SDK lets its servers assign a uid; here a counter from 10001 picks one
            // that no member of the channel holds.
            uid = optionalUid != 0 ? optionalUid : newUid(members);
            channel = channelName;
            joinedAt = SystemClock.elapsedRealtime();
            decodedUids.clear();

            final String joinedChannel = channel;
            final int myUid = uid;
            final long myJoin = joinedAt;
            final Runnable quality = new Runnable() {
                @Override
                public void run() {
                    synchronized (CHANNELS) {
                        if (channel == null || joinedAt != myJoin) {
                            return;
                        }
                    }
                    // members of one process share no network: the link is as good as it gets; reported every 2 s
                    handler.onNetworkQuality(0, Constants.QUALITY_EXCELLENT, Constants.QUALITY_EXCELLENT);
                    callbackHandler.postDelayed(this, 2000L);
                }
            };
            post(new Runnable() {
                @Override
                public void run() {
                    // Elapsed is always 0 here; the SDK reports the milliseconds from joinChannel
                    // to this callback.
                    handler.onJoinChannelSuccess(joinedChannel, myUid, 0);
                    quality.run();
                }
            });
            for (final RtcEngine other : members) {
                final int otherUid = other.uid;
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onUserJoined(otherUid, 0);
                    }
                });
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.handler.onUserJoined(myUid, other.elapsed());
                    }
                });
                other.reportVideoTo(this);
                reportVideoTo(other);
            }
            members.add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            // Only totalDuration is filled; txBytes and rxBytes stay 0 here, unlike the SDK, which
            // counts the bytes it carried.
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) {
                    CHANNELS.remove(channel);
                }
                final int myUid = uid;
                for (final RtcEngine other : members) {
                    other.decodedUids.remove(myUid);
                    other.post(new Runnable() {
                        @Override
                        public void run() {
                            other.handler.onUserOffline(myUid, Constants.USER_OFFLINE_QUIT);
                        }
                    });
                }
            }
            channel = null;
            decodedUids.clear();
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onLeaveChannel(stats);
                }
            });
        }
        return 0;
    }

    /** how the local / a remote video fills its view (1 = hidden, 2 = fit); the plain views keep no mode */
    public int setLocalRenderMode(int mode) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int mode) {
        return 0;
    }

    public int muteLocalVideoStream(final boolean muted) {
        synchronized (CHANNELS) {
            boolean wasSending = sendsVideo();
            localVideoMuted = muted;
            final int myUid = uid;
            for (final RtcEngine other : otherMembers()) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.handler.onUserMuteVideo(myUid, muted);
                    }
                });
            }
            afterSendingChange(wasSending);
        }
        return 0;
    }

    public int muteLocalAudioStream(final boolean muted) {
        synchronized (CHANNELS) {
            final int myUid = uid;
            for (final RtcEngine other : otherMembers()) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.handler.onUserMuteAudio(myUid, muted);
                    }
                });
            }
        }
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        synchronized (CHANNELS) {
            boolean wasSending = sendsVideo();
            localVideoEnabled = enabled;
            afterSendingChange(wasSending);
        }
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        synchronized (CHANNELS) {
            allRemoteVideoMuted = muted;
            if (!muted) {
                for (RtcEngine other : otherMembers()) {
                    other.reportVideoTo(this);
                }
            }
        }
        return 0;
    }

    /** No audio is carried here. */
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    /** Reports the last-mile quality once (members of one process share no network). */
    public int enableLastmileTest() {
        synchronized (CHANNELS) {
            if (pendingLastmileReport == null) {
                pendingLastmileReport = new Runnable() {
                    @Override
                    public void run() {
                        synchronized (CHANNELS) {
                            if (pendingLastmileReport != this) {
                                return;
                            }
                            pendingLastmileReport = null;
                        }
                        // Always QUALITY_EXCELLENT here; the SDK measures the network before
                        // reporting.
                        handler.onLastmileQuality(Constants.QUALITY_EXCELLENT);
                    }
                };
                post(pendingLastmileReport);
            }
        }
        return 0;
    }

    public int disableLastmileTest() {
        synchronized (CHANNELS) {
            if (pendingLastmileReport != null) {
                callbackHandler.removeCallbacks(pendingLastmileReport);
                pendingLastmileReport = null;
            }
        }
        return 0;
    }

    // ---- in-process channel

    private static int newUid(List<RtcEngine> members) {
        while (true) {
            int candidate = nextUid++;
            boolean taken = false;
            for (RtcEngine member : members) {
                taken |= member.uid == candidate;
            }
            if (!taken) {
                return candidate;
            }
        }
    }

    private boolean sendsVideo() {
        boolean audience = channelProfile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                && clientRole == Constants.CLIENT_ROLE_AUDIENCE;
        return videoEnabled && localVideoEnabled && !localVideoMuted && !audience;
    }

    private List<RtcEngine> otherMembers() {
        List<RtcEngine> others = new ArrayList<RtcEngine>();
        if (channel != null) {
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                for (RtcEngine member : members) {
                    if (member != this) {
                        others.add(member);
                    }
                }
            }
        }
        return others;
    }

    private void afterSendingChange(boolean wasSending) {
        if (!wasSending && sendsVideo()) {
            for (RtcEngine other : otherMembers()) {
                reportVideoTo(other);
            }
        }
    }

    /** Tells the receiver, once, that this member's video has arrived. */
    private void reportVideoTo(final RtcEngine receiver) {
        if (!sendsVideo() || receiver.allRemoteVideoMuted || !receiver.decodedUids.add(uid)) {
            return;
        }
        final int senderUid = uid;
        receiver.post(new Runnable() {
            @Override
            public void run() {
                receiver.handler.onFirstRemoteVideoDecoded(senderUid, FRAME_WIDTH, FRAME_HEIGHT, receiver.elapsed());
            }
        });
    }

    private int elapsed() {
        synchronized (CHANNELS) {
            return channel == null ? 0 : (int) (SystemClock.elapsedRealtime() - joinedAt);
        }
    }

    private void post(Runnable callback) {
        if (handler != null) {
            callbackHandler.post(callback);
        }
    }
}
