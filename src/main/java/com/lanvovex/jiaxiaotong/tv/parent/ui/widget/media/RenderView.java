/*
 * The common face of the render views: the Android View to add to layouts, plus adding and
 * removing surface callbacks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 描述: 视频渲染视图 (SurfaceRenderView / TextureRenderView)
 */
public interface RenderView {
  View getView();

  void addRenderCallback(@NonNull RenderCallback callback);

  void removeRenderCallback(@NonNull RenderCallback callback);
}
