/*
 * Callbacks that MyEngineEventHandler sends to every registered handler. The typed methods mirror
 * engine events directly, while the other events arrive through onExtraCallback with one of the
 * EVENT_TYPE constants as the type and the event's values as data.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

/**
 * 界面通过 MyEngineEventHandler 收到的引擎事件（OpenLive 示例）
 */
public interface AGEventHandler {

    int EVENT_TYPE_ON_DATA_CHANNEL_MSG = 3;
    int EVENT_TYPE_ON_USER_VIDEO_MUTED = 6;
    int EVENT_TYPE_ON_USER_AUDIO_MUTED = 7;
    int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9;
    int EVENT_TYPE_ON_USER_VIDEO_STATS = 10;
    int EVENT_TYPE_ON_RTC_STATS = 14;

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onExtraCallback(int type, Object... data);

    void onLastmileQuality(int quality);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);
}
