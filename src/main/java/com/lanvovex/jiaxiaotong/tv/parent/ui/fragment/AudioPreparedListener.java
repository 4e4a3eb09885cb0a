/*
 * MediaPlayer prepared callback that has the holder start playback, then shows the playing state
 * on the holder's last clicked AudioView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.media.MediaPlayer;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;

/**
 * 准备播放监听器
 */
class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    final QuestionItemHolder host;

    AudioPreparedListener(QuestionItemHolder holder) {
        this.host = holder;
    }

    /**
     * 准备完成后开始播放，并通知当前的语音控件
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts first and starts even when the last clicked view is not an AudioView.
        host.startPlayback();
        if (host.lastClickedView instanceof AudioView) {
            ((AudioView) host.lastClickedView).showPlaying();
        }
    }

}
