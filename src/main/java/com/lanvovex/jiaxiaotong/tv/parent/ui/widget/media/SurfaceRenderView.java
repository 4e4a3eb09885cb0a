/*
 * A SurfaceView whose holder gets a SurfaceHolderCallback at construction. Adding and removing
 * render callbacks is forwarded to that object, so this view's surface events reach callers
 * through it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 描述: 基于SurfaceView的渲染视图
 */
public class SurfaceRenderView extends SurfaceView implements RenderView {
  private SurfaceHolderCallback surfaceCallback;

  public SurfaceRenderView(Context context) {
    this(context, null);
  }

  public SurfaceRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // It is registered in the constructor, before the view can be attached to a window, so the
    // first surface creation is not missed.
    surfaceCallback = new SurfaceHolderCallback(this);
    getHolder().addCallback(surfaceCallback);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void addRenderCallback(@NonNull RenderCallback callback) {
    surfaceCallback.addRenderCallback(callback);
  }

  @Override
  public void removeRenderCallback(@NonNull RenderCallback callback) {
    surfaceCallback.removeRenderCallback(callback);
  }
}
