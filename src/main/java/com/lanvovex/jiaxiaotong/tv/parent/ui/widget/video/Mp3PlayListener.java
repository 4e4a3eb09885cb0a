/*
 * Lets the caller handle playback instead of Mp3View; the source it receives may be null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.view.View;

/**
 * Mp3View 的播放按钮被按下：视图和音频地址
 */
public interface Mp3PlayListener {

    void onPlayClick(View view, String audioUrl);
}
