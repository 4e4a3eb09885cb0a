package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

import android.view.View;

/** The play button of an Mp3View was pressed: the view and its audio URL. */
public interface Mp3PlayListener {

    void onPlayClick(View view, String audioUrl);
}
