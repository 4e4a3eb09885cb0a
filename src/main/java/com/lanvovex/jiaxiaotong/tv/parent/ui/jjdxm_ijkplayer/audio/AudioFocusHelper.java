/*
 * Requests or abandons audio focus through the system AudioManager in one static call, returning
 * true only when the system answers AUDIOFOCUS_REQUEST_GRANTED.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.jjdxm_ijkplayer.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

/**
 * 请求或放弃音频焦点
 */
public class AudioFocusHelper {
    @TargetApi(8)
    public static boolean setAudioFocus(Context context, boolean enable){
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int result;
        if(enable){
            // No listener is passed, so no focus-change callbacks arrive; the gain asked for is
            // transient, on the music stream.
            result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }else{
            result = am.abandonAudioFocus(null);
        }

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
