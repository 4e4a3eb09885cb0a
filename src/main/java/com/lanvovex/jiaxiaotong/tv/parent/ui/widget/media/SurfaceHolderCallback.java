/*
 * Relays SurfaceHolder lifecycle events to registered RenderCallbacks, wrapping the holder and the
 * render view in a new RenderSurface for each event. It keeps the latest holder, format and size
 * so that a callback added late is brought up to date at once. The render view is held weakly, so
 * the wrapped view is null once that view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import androidx.annotation.NonNull;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SurfaceHolderCallback implements SurfaceHolder.Callback {
  private int surfaceWidth;
  private int surfaceHeight;
  private boolean hasSurface;
  private int surfaceFormat;
  private SurfaceHolder surfaceHolder;
  /**
   * Used as a concurrent set, with each callback as both key and value. Callbacks can therefore be
   * added or removed while an event loop is iterating over the keys.
   */
  private Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
  private WeakReference<SurfaceRenderView> renderViewRef;

  public SurfaceHolderCallback(@NonNull SurfaceRenderView surfaceRenderView) {
    renderViewRef = new WeakReference<SurfaceRenderView>(surfaceRenderView);
  }

  /**
   * Replays the known state to the new callback. If a holder is present, the callback gets
   * onSurfaceCreated with the last size. If surfaceChanged has been seen since creation, it then
   * also gets onSurfaceChanged. For example, after creation and a change to 1280x720, it receives
   * created(1280,720) and then changed(format,1280,720).
   */
  public void addRenderCallback(@NonNull RenderCallback callback) {
    callbacks.put(callback, callback);

    RenderSurface surface = null;
    if (surfaceHolder != null) {
      surface = surface != null ? surface : new RenderSurface(renderViewRef.get(), surfaceHolder);
      callback.onSurfaceCreated(surface, surfaceWidth, surfaceHeight);
    }
    if (hasSurface) {
      surface = surface != null ? surface : new RenderSurface(renderViewRef.get(), surfaceHolder);
      callback.onSurfaceChanged(surface, surfaceFormat, surfaceWidth, surfaceHeight);
    }
  }

  public void removeRenderCallback(@NonNull RenderCallback callback) {
    callbacks.remove(callback);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    surfaceHolder = holder;
    hasSurface = true;
    surfaceFormat = format;
    surfaceWidth = width;
    surfaceHeight = height;

    RenderSurface IRenderSurface = new RenderSurface(renderViewRef.get(), surfaceHolder);
    for (RenderCallback renderCallback : callbacks.keySet()) {
      renderCallback.onSurfaceChanged(IRenderSurface, format, width, height);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    surfaceHolder = holder;
    // Format and size are unknown until surfaceChanged runs, so they are zeroed and the callbacks
    // get 0x0 here.
    hasSurface = false;
    surfaceFormat = 0;
    surfaceWidth = 0;
    surfaceHeight = 0;

    RenderSurface IRenderSurface = new RenderSurface(renderViewRef.get(), surfaceHolder);
    for (RenderCallback renderCallback : callbacks.keySet()) {
      renderCallback.onSurfaceCreated(IRenderSurface, 0, 0);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceHolder = null;
    hasSurface = false;
    surfaceFormat = 0;
    surfaceWidth = 0;
    surfaceHeight = 0;

    // surfaceHolder has just been set to null, so the RenderSurface passed to onSurfaceDestroyed
    // wraps no holder.
    RenderSurface IRenderSurface = new RenderSurface(renderViewRef.get(), surfaceHolder);
    for (RenderCallback renderCallback : callbacks.keySet()) {
      renderCallback.onSurfaceDestroyed(IRenderSurface);
    }
  }
}
