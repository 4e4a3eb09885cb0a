/*
 * Wraps a RecyclerView and a loading ProgressBar, inflated from a layout, inside a RelativeLayout
 * for TV use. It remembers the adapter position of the last focused item. When the wrapper itself
 * gains focus, it hands focus back to that item if the item is laid out. D-pad down events are
 * kept from the list and turned into edge callbacks driven by the atTop and atBottom flags. Scroll
 * and focus listeners are attached during construction, and a Handler bound to the constructing
 * thread clears loadPending whenever it receives a message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import logging.core.AppLogger;
import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LoadMoreRecyclerView extends RelativeLayout implements Handler.Callback {
  private RecyclerView recyclerView;
  private ProgressBar progressBar;
  LoadingMoreListener loadingMoreListener;
  boolean isLoading = false;
  LoadMoreScrollListener scrollListener;
  /**
   * Layout position of the last focused item; it starts at 0.
   */
  int focusedPosition = 0;
  /**
   * Holds only what setLayoutManager set, and stays null until that method is called.
   */
  RecyclerView.LayoutManager layoutManager;
  private EdgeScrolledListener edgeListener;
  private Handler scrollHelper;
  boolean loadPending;
  boolean atBottom;
  boolean atTop;
  private View lastFocusedChild;

  public LoadMoreRecyclerView(Context context) {
    this(context, null);
  }

  public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    // Inflation must come first, because the lookups and listener setup below need the inflated
    // RecyclerView and ProgressBar.
    LayoutInflater.from(context).inflate(R.layout.load_more_recycleview, this, true);
    recyclerView = (RecyclerView) this.findViewById(R.id.recycleview_loadingmore);
    progressBar = (ProgressBar) this.findViewById(R.id.loadingprogress);
    initListeners();
    scrollHelper = new Handler(this);
  }

  /**
   * GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
   */
  private void setProgressVisible(boolean visible) {
    if (visible) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }


  private boolean isAtBottom() {
    return atBottom;
  }

  private boolean isAtTop() {
    return atTop;
  }

  public void initListeners() {
    recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    recyclerView.setOnFocusChangeListener(new RecyclerFocusChangeListener(this));
  }

  @Override
  public void addOnLayoutChangeListener(OnLayoutChangeListener listener) {
    super.addOnLayoutChangeListener(listener);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    boolean consumed = false;
    // DPAD_DOWN never reaches the superclass, and this method returns false for it. The key action
    // is not checked, so both the key-down and key-up events run the edge checks and a callback
    // can fire twice per press. Both flags are tested, so when both are true both callbacks run.
    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
      if (isAtBottom()) {
        AppLogger.log("到达到底边界");
        if (edgeListener != null) {
          edgeListener.onScrolledToBottom();
        }
      }
      if (isAtTop()) {
        AppLogger.log("到达到顶边界");
        if (edgeListener != null) {
          edgeListener.onScrolledToTop();
        }
      }
    } else {
      consumed = super.dispatchKeyEvent(event);
    }
    return consumed;
  }


  public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
    return recyclerView.getAdapter();
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public LoadingMoreListener getOnLoadingMoreListener() {
    return loadingMoreListener;
  }

  public LoadMoreScrollListener getOnSrollListener() {
    return scrollListener;
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Any message clears loadPending. Returning false lets the Handler also run its own default
    // handling.
    loadPending = false;
    return false;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
    // findViewByPosition returns null when that item is not laid out, for example when it has
    // scrolled away; focus then stays on the wrapper.
    View focusedChild = lm != null ? lm.findViewByPosition(focusedPosition) : null;
    if (gainFocus && focusedChild != null) {
      focusedChild.requestFocus();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    AppLogger.log("onKeyDown");
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    super.requestChildFocus(child, focused);
    // Only a change of focused view is processed. The position is read only when the focused view
    // is itself a RecyclerView item, so a focused view nested inside an item leaves
    // focusedPosition unchanged.
    if (this.lastFocusedChild != focused) {
      this.lastFocusedChild = focused;
      if (recyclerView != null) {
        AppLogger.log("-----------------------------" + focused.getClass().getName() + "-----------------------------");
        if (focused.getLayoutParams() instanceof RecyclerView.LayoutParams) {
          focusedPosition = recyclerView.getChildLayoutPosition(focused);
          AppLogger.log("focused child position = " + focusedPosition);
        }
      }
    }

  }

  public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
    recyclerView.setAdapter(adapter);
  }

  public void setLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
    // The manager is stored here as well as set on the list, because getLayoutManager returns this
    // field.
    this.layoutManager = mLayoutManager;
    recyclerView.setLayoutManager(mLayoutManager);
  }

  public void setOnEdgeScrolledListener(EdgeScrolledListener l) {
    this.edgeListener = l;
  }

  public void setOnLoadingMoreListener(LoadingMoreListener loadingMoreListener) {
    this.loadingMoreListener = loadingMoreListener;
  }

  public void setOnSrollListener(LoadMoreScrollListener l) {
    this.scrollListener = l;
  }

  public enum Direction {
    UP, Down
  }


}
