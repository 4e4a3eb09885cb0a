/*
 * Pairs a SurfaceRenderView with its SurfaceHolder so a player can be pointed at that surface.
 * attachToPlayer hands the holder to setDisplay and does nothing for a null player.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import androidx.annotation.NonNull;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 描述: 代表一个SurfaceView渲染目标
 */
final class RenderSurface implements RenderTarget {
  private SurfaceRenderView renderView;
  private SurfaceHolder surfaceHolder;

  public RenderSurface(@NonNull SurfaceRenderView renderView, SurfaceHolder surfaceHolder) {
    this.renderView = renderView;
    this.surfaceHolder = surfaceHolder;
  }

  @NonNull
  @Override
  public RenderView getView() {
    return renderView;
  }

  @Override
  public void attachToPlayer(IMediaPlayer player) {
    if (player != null) {
      player.setDisplay(surfaceHolder);
    }
  }
}
