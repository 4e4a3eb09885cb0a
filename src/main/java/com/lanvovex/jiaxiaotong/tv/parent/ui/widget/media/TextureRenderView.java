/*
 * A TextureView that reports its SurfaceTexture lifecycle to registered RenderCallbacks through
 * one SurfaceTextureCallback. That object is both the view's texture listener and the texture host
 * the player sees. It remembers the current texture and size, so callbacks added later are told at
 * once about a surface that already exists.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

/**
 * 描述: 基于TextureView的渲染视图
 */
public class TextureRenderView extends TextureView implements RenderView {
  final SurfaceTextureCallback surfaceTextureHost;

  public TextureRenderView(Context context) {
    this(context, null);
  }

  public TextureRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceTextureHost = new SurfaceTextureCallback(this);
    setSurfaceTextureListener(surfaceTextureHost);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void addRenderCallback(@NonNull RenderCallback callback) {
    surfaceTextureHost.addRenderCallback(callback);
  }

  @Override
  public void removeRenderCallback(@NonNull RenderCallback callback) {
    surfaceTextureHost.callbacks.remove(callback);
  }

  /**
   * 描述: 监听SurfaceTexture, 并在播放器不再使用时回收它
   */
  static final class SurfaceTextureCallback implements SurfaceTextureListener, ISurfaceTextureHost {
    private final TextureRenderView renderView;
    private SurfaceTexture surfaceTexture;
    /**
     * Returned from onSurfaceTextureDestroyed: true lets TextureView release the texture itself,
     * while false keeps it alive for the host to release later.
     */
    private boolean ownSurfaceTexture = true;
    private int width;
    private int height;
    /**
     * Used as a set. The concurrent map allows adding and removing during the notify loops, and it
     * rejects null callbacks.
     */
    final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();

    SurfaceTextureCallback(TextureRenderView renderView) {
      this.renderView = renderView;
    }

    void setOwnSurfaceTexture(boolean ownSurfaceTexture) {
      this.ownSurfaceTexture = ownSurfaceTexture;
    }

    void addRenderCallback(RenderCallback callback) {
      callbacks.put(callback, callback);
      // Replays creation for a late registrant, using the last known size.
      if (surfaceTexture != null) {
        callback.onSurfaceCreated(new TextureRenderTarget(renderView, surfaceTexture, this), width, height);
      }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      surfaceTexture = surface;
      this.width = width;
      this.height = height;
      for (RenderCallback callback : callbacks.keySet()) {
        callback.onSurfaceCreated(new TextureRenderTarget(renderView, surface, this), width, height);
      }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      this.width = width;
      this.height = height;
      for (RenderCallback callback : callbacks.keySet()) {
        // Texture events carry no pixel format, so 0 is passed.
        callback.onSurfaceChanged(new TextureRenderTarget(renderView, surface, this), 0, width, height);
      }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      for (RenderCallback callback : callbacks.keySet()) {
        callback.onSurfaceDestroyed(new TextureRenderTarget(renderView, surface, this));
      }
      // Cleared after notifying, so later addRenderCallback calls stop replaying creation for a
      // destroyed texture.
      surfaceTexture = null;
      return ownSurfaceTexture;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
      // Releases only a texture that is not the one this view currently shows; the live texture is
      // left to the view's own lifecycle.
      if (surfaceTexture != null && surfaceTexture != this.surfaceTexture) {
        surfaceTexture.release();
      }
    }
  }
}
