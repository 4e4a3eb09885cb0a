/*
 * Callbacks a render view sends when its surface appears, changes size or format, and goes away,
 * each carrying the RenderTarget.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import androidx.annotation.NonNull;

/**
 * 描述: 渲染目标的生命周期回调
 */
public interface RenderCallback {
  void onSurfaceCreated(@NonNull RenderTarget target, int width, int height);

  void onSurfaceChanged(@NonNull RenderTarget target, int format, int width, int height);

  void onSurfaceDestroyed(@NonNull RenderTarget target);
}
