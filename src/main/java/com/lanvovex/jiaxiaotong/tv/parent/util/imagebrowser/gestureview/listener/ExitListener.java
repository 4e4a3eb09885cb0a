/*
 * A single callback carrying a page position when the image browser is closed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.listener;

/**
 * 退出图片浏览
 */
public interface ExitListener {
    void onExit(int position);
}
