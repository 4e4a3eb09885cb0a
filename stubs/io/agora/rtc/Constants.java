// Stand-in for the Agora RTC SDK's io.agora.rtc.Constants (SDK not available here): the network
// quality grades the live room shows, and the channel profile / client role values of RtcEngine.
package io.agora.rtc;

public class Constants {
    public static final int QUALITY_UNKNOWN = 0;
    public static final int QUALITY_EXCELLENT = 1;
    public static final int QUALITY_GOOD = 2;
    public static final int QUALITY_POOR = 3;
    public static final int QUALITY_BAD = 4;
    public static final int QUALITY_VBAD = 5;
    public static final int QUALITY_DOWN = 6;

    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    /** Reason given with onUserOffline when the user left the channel. */
    public static final int USER_OFFLINE_QUIT = 0;
}
