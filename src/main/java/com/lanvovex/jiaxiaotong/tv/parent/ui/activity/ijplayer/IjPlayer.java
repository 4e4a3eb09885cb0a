/*
 * Starts PlayerActivity for a URL and title, optionally with a playback length limit in
 * milliseconds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ijplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PlayerActivity;

/**
 * 启动ijk视频播放界面
 */
public class IjPlayer {

    /**
     * Passes -1, which PlayerActivity treats as no limit because it only acts on positive lengths.
     */
    public static void play(Context context, String url, String title) {
        playWithLength(context, url, title, -1L);
    }

    /**
     * @param length 允许播放的时长(毫秒), -1 不限
     */
    public static void playWithLength(Context context, String url, String title, long length) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", title);
        // The key must stay spelled exactly as PlayerActivity reads it. If only one side changes,
        // the limit silently falls back to -1.
        intent.putExtra("TimeLegnth", length);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
