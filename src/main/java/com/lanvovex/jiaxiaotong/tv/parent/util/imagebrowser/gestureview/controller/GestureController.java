package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.controller;

import android.os.Bundle;
import android.view.View;

/**
 * 图片缩放状态: 放大/缩小, 应用到图片视图, 随界面保存与恢复
 */
public class GestureController {
    private static final String STATE_ZOOM = "gesture_controller_zoom";
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private float zoom = MIN_ZOOM;

    public float getZoom() {
        return zoom;
    }

    public void zoomIn(View view) {
        zoom = Math.min(MAX_ZOOM, zoom * 1.5f);
        apply(view);
    }

    public void zoomOut(View view) {
        zoom = Math.max(MIN_ZOOM, zoom / 1.5f);
        apply(view);
    }

    public void apply(View view) {
        if (view != null) {
            view.setScaleX(zoom);
            view.setScaleY(zoom);
        }
    }

    public void saveState(Bundle outState) {
        outState.putFloat(STATE_ZOOM, zoom);
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            zoom = savedState.getFloat(STATE_ZOOM, MIN_ZOOM);
        }
    }
}
