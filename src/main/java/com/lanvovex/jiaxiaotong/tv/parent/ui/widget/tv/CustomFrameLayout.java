/*
 * A FrameLayout whose TV focus handling can be changed through two optional listeners. A
 * TvChildViewProvider can choose the next view during focusSearch. A ChildFocusListener can take
 * over onRequestFocusInDescendants and is told of child focus changes. With no listener set, each
 * overridden method behaves as in FrameLayout.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout {
  private ChildFocusListener childFocusListener;
  private TvChildViewProvider focusSearchListener;

  public CustomFrameLayout(Context context) {
    this(context, null);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public View focusSearch(View focused, int direction) {
    // The provider's view wins. If the provider returns null, or none is set, the default search
    // runs.
    if (focusSearchListener != null) {
      View view = focusSearchListener.getChildView(focused, direction);
      if (view != null) {
        return view;
      }
    }
    return super.focusSearch(focused, direction);
  }

  @Override
  protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
    // When a listener is set, its answer replaces the default descendant focus search entirely.
    if (childFocusListener != null) {
      return childFocusListener.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
    return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    // The superclass records the focus first. The listener is then skipped while the hosting
    // Activity is finishing, but only when the context is itself an Activity and not a wrapper
    // around one.
    super.requestChildFocus(child, focused);
    if (getContext() instanceof Activity
        && ((Activity) getContext()).isFinishing()) {
      return;
    }
    if (this.childFocusListener != null) {
      childFocusListener.onRequestChildFocus(child, focused);
    }
  }

  public void setOnChildFocusListener(ChildFocusListener childFocusListener) {
    this.childFocusListener = childFocusListener;
  }

  public void setOnFocusSearchListener(TvChildViewProvider l) {
    focusSearchListener = l;
  }
}
