package com.lanvovex.jiaxiaotong.tv.parent.service.music;

/**
 * 音乐播放服务通知界面的回调
 */
public interface MusicPlayCallback {
    /** 已暂停: 显示播放按钮 */
    void showPlayButton();

    /** 正在播放: 显示暂停按钮 */
    void showPauseButton();

    /**
     * Short user-facing text, such as a load or playback failure.
     */
    void onMessage(String message);

    /**
     * 播放进度
     *
     * @param time     当前时间 00:00
     * @param position 当前位置(毫秒)
     * @param duration 总时长(毫秒)
     */
    void onTrackChanged(String time, int position, long duration);

    /**
     * Sent after showPlayButton once the track reaches its end.
     */
    void onPlaybackFinished();
}
