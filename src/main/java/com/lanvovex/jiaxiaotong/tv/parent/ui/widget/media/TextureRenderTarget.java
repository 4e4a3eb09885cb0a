/*
 * Connects a TextureRenderView to an IMediaPlayer in one of two ways. One is to hand the player a
 * Surface built from this target's SurfaceTexture. The other applies on API 16 and above when the
 * player implements ISurfaceTextureHolder: the SurfaceTexture and the view's texture host are
 * shared directly between player and view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder;
import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

/**
 * 描述: 代表一个纹理渲染目标
 *
 */
final class TextureRenderTarget implements RenderTarget {
  private TextureRenderView renderView;
  /**
   * Can be null; createSurface then returns null and the fallback path gives the player a null
   * surface.
   */
  private SurfaceTexture surfaceTexture;
  private ISurfaceTextureHost textureHost;

  public TextureRenderTarget(@NonNull TextureRenderView renderView,
      @Nullable SurfaceTexture surfaceTexture,
      @NonNull ISurfaceTextureHost textureHost) {
    this.renderView = renderView;
    this.surfaceTexture = surfaceTexture;
    this.textureHost = textureHost;
  }

  @NonNull
  @Override
    public RenderView getView() {
    return renderView;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void attachToPlayer(IMediaPlayer player) {
    // A null player is ignored.
    if (player == null) return;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ||
        !(player instanceof ISurfaceTextureHolder)) {
      player.setSurface(createSurface());
    } else {
      ISurfaceTextureHolder textureHolder = (ISurfaceTextureHolder) player;
      // This runs before either texture branch, so the view's host is marked as not owning the
      // texture in both cases.
      renderView.surfaceTextureHost.setOwnSurfaceTexture(false);
      SurfaceTexture sourceSurfaceTexture = textureHolder.getSurfaceTexture();
      if (sourceSurfaceTexture != null) {// 设置父视图的SurfaceTexture
        renderView.setSurfaceTexture(sourceSurfaceTexture);
      } else {// 设置播放器的SurfaceTexture
        // The player has no texture yet, so it receives this target's texture together with the
        // view's host.
        textureHolder.setSurfaceTexture(surfaceTexture);
        textureHolder.setSurfaceTextureHost(renderView.surfaceTextureHost);
      }
    }
  }

  @Nullable
    public Surface createSurface() {
    // Each call wraps the texture in a new Surface.
    return surfaceTexture == null ? null : new Surface(surfaceTexture);
  }
}
