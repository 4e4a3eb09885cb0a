/*
 * Opens PlayerActivity on a teacher-pushed video at the teacher's position in milliseconds, with
 * no length limit.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ijplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PlayerActivity;

/**
 * 启动直播间老师推送的视频的ijk播放界面
 */
public class LivingIjPlayer {

    /**
     * @param seek 老师播放到的位置(毫秒)
     */
    public static void start(Context context, String url, String title, int seek) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", title);
        // No TimeLegnth extra is set, so playback is unlimited. The seek is applied in onPrepared,
        // or in onNewIntent when the same URL is already open.
        intent.putExtra("video_seek", seek);
        // Outside an Activity context, a new task flag is needed to start the screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
