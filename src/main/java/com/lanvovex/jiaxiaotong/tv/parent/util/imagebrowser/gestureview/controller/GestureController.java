/*
 * Both methods do nothing, so the given Bundle is left unchanged on save and on restore.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.controller;

import android.os.Bundle;

/**
 * 图片浏览的手势状态, 随界面保存与恢复 (电视上没有缩放手势, 没有要保存的状态)
 */
public class GestureController {

    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedState) {
    }
}
