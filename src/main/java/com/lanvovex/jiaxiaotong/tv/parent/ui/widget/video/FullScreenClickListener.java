/*
 * Called on each press of the button MediaController adds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video;

/**
 * MediaController 的全屏按钮被按下
 */
public interface FullScreenClickListener {

    void toggleOrientation();
}
