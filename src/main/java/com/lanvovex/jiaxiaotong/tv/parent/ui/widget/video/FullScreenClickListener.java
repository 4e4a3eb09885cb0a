package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

/** The full-screen button of the MediaController was pressed. */
public interface FullScreenClickListener {

    void toggleOrientation();
}
