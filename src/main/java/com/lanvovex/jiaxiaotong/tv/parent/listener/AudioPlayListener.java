package com.lanvovex.jiaxiaotong.tv.parent.listener;

import android.view.View;

/**
 * 共用音频播放器（AudioService2）通知正在播放的视图
 */
public interface AudioPlayListener {

    /** 该视图的音频开始播放 */
    void onPlayClick(View view);

    /** 播放进度 / 总时长 */
    void onSeekChanged(View view, int progress, int secondaryProgress);

    /** 该视图的音频播放结束 */
    void onConfirmClick(View view);
}
