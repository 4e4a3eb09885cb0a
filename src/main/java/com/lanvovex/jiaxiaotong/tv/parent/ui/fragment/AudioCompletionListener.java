/*
 * MediaPlayer completion callback that logs a fixed message, then switches the holder's last
 * clicked view to its stopped display when that view is an AudioView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.media.MediaPlayer;
import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;

/**
 * 播放完成监听器
 */
class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    final QuestionItemHolder host;

    AudioCompletionListener(QuestionItemHolder holder) {
        this.host = holder;
    }

    /**
     * 播放完成时通知当前的语音控件
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i("MyService", "\u64ad\u653e\u5b8c\u6bd5");
        // A null or non-AudioView last click is ignored, since instanceof is false for null.
        if (host.lastClickedView instanceof AudioView) {
            ((AudioView) host.lastClickedView).showStopped();
        }
    }

}
