// Stand-in for AndroidTVWidget's RecyclerViewTV (library not available here): a RecyclerView for the
// D-pad. Each item view is made focusable and clickable; a click reports OnItemClickListener.onItemClick,
// focus gained/lost reports OnItemListener.onItemSelected/onItemPreSelected, and when scrolling comes to
// rest onReviseFocusFollow is reported for the focused item. When an item of the last row gets focus, or
// scrolling stops at the end of the list, PagingableListener.onLoadMoreItems is called once; it is
// called again after items arrive or setOnLoadMoreComplete(). The focused item is scrolled to the
// middle when setSelectedItemAtCentered(true) (the default).
package com.open.androidtvwidget.leanback.recycle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewTV extends RecyclerView {

    public interface OnItemListener {
        void onItemPreSelected(RecyclerViewTV parent, View itemView, int position);

        void onItemSelected(RecyclerViewTV parent, View itemView, int position);

        void onReviseFocusFollow(RecyclerViewTV parent, View itemView, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerViewTV parent, View itemView, int position);
    }

    public interface PagingableListener {
        void onLoadMoreItems();
    }

    /** Told when the list starts settling after a fling or smooth scroll (true) and when it comes to rest (false). */
    public interface OnFlingStateListener {
        void onFlingStateChanged(boolean flinging);
    }

    private OnItemListener onItemListener;
    private OnItemClickListener onItemClickListener;
    private PagingableListener pagingableListener;
    private OnFlingStateListener onFlingStateListener;
    private boolean selectedItemCentered = true;
    private boolean loadingMore;
    private boolean flinging;

    private final ItemEvents itemEvents = new ItemEvents();
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            loadingMore = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadingMore = false;
        }
    };

    public RecyclerViewTV(Context context) {
        this(context, null);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // focused items are scaled up: let them draw past their bounds
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPagingableListener(PagingableListener listener) {
        pagingableListener = listener;
    }

    public void setOnFlingListener(OnFlingStateListener listener) {
        onFlingStateListener = listener;
    }

    /** Lets onLoadMoreItems be called again. */
    public void setOnLoadMoreComplete() {
        loadingMore = false;
    }

    public void setSelectedItemAtCentered(boolean centered) {
        selectedItemCentered = centered;
    }

    /** Focuses the item at {@code position} after {@code delayMillis}, if the list has it by then. */
    public void setDelayDefaultSelect(final int position, int delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelection(position);
            }
        }, delayMillis);
    }

    /** Focuses the item at {@code position} (scrolling it into view first when it is not laid out). */
    public void setSelection(final int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            if (!holder.itemView.hasFocus()) {
                holder.itemView.requestFocus();
            }
            return;
        }
        scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                ViewHolder laidOut = findViewHolderForAdapterPosition(position);
                if (laidOut != null && !laidOut.itemView.hasFocus()) {
                    laidOut.itemView.requestFocus();
                }
            }
        });
    }

    /** The default animator is a SimpleItemAnimator (callers switch its change animations off). */
    @Override
    public SimpleItemAnimator getItemAnimator() {
        // This override narrows the type: any animator that is not a SimpleItemAnimator gives null
        // here, whereas RecyclerView.getItemAnimator returns whatever animator is set.
        ItemAnimator animator = super.getItemAnimator();
        return animator instanceof SimpleItemAnimator ? (SimpleItemAnimator) animator : null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        loadingMore = false;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(itemEvents);
        }
        if (child.getOnFocusChangeListener() == null) {
            child.setOnFocusChangeListener(itemEvents);
        }
        if (!child.isFocusable()) {
            child.setFocusable(true);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        boolean nowFlinging = state == SCROLL_STATE_SETTLING;
        if (nowFlinging != flinging && state != SCROLL_STATE_DRAGGING) {
            flinging = nowFlinging;
            if (onFlingStateListener != null) {
                onFlingStateListener.onFlingStateChanged(nowFlinging);
            }
        }
        if (state == SCROLL_STATE_IDLE) {
            View focused = getFocusedChild();
            if (focused != null && onItemListener != null) {
                int position = getChildAdapterPosition(focused);
                if (position != NO_POSITION) {
                    onItemListener.onReviseFocusFollow(this, focused, position);
                }
            }
            if (isAtEnd()) {
                requestMoreItems();
            }
        }
    }

    /**
     * With centring on, this override centres the item even when it is already fully visible, and
     * scrolls whenever the offset is nonzero. RecyclerView's own implementation scrolls only as
     * far as needed to bring the rectangle into view. Example for a vertical list 1000 high with
     * no padding and a 200-high rect whose top is at 700: dy = 700 - (0 + (1000 - 200) / 2) = 300,
     * so the list scrolls down by 300.
     */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        LayoutManager layout = getLayoutManager();
        if (!selectedItemCentered || layout == null || getWidth() == 0 || getHeight() == 0) {
            return super.requestChildRectangleOnScreen(child, rect, immediate);
        }
        int dx = 0;
        int dy = 0;
        if (layout.canScrollVertically()) {
            int free = getHeight() - getPaddingTop() - getPaddingBottom();
            int top = child.getTop() + rect.top;
            dy = top - (getPaddingTop() + (free - rect.height()) / 2);
        } else if (layout.canScrollHorizontally()) {
            int free = getWidth() - getPaddingLeft() - getPaddingRight();
            int left = child.getLeft() + rect.left;
            dx = left - (getPaddingLeft() + (free - rect.width()) / 2);
        }
        if (dx == 0 && dy == 0) {
            return false;
        }
        if (immediate) {
            scrollBy(dx, dy);
        } else {
            smoothScrollBy(dx, dy);
        }
        return true;
    }

    private boolean isAtEnd() {
        LayoutManager layout = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (layout == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return layout.canScrollVertically() ? !canScrollVertically(1) : !canScrollHorizontally(1);
    }

    private boolean isInLastRow(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int span = getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
        int lastRowStart = ((adapter.getItemCount() - 1) / span) * span;
        return position >= lastRowStart;
    }

    private void requestMoreItems() {
        if (!loadingMore && pagingableListener != null) {
            loadingMore = true;
            pagingableListener.onLoadMoreItems();
        }
    }

    private final class ItemEvents implements OnClickListener, OnFocusChangeListener {
        @Override
        public void onClick(View itemView) {
            int position = getChildAdapterPosition(itemView);
            if (position != NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(RecyclerViewTV.this, itemView, position);
            }
        }

        @Override
        public void onFocusChange(View itemView, boolean hasFocus) {
            int position = getChildAdapterPosition(itemView);
            if (position == NO_POSITION) {
                return;
            }
            itemView.setSelected(hasFocus);
            if (hasFocus) {
                if (onItemListener != null) {
                    onItemListener.onItemSelected(RecyclerViewTV.this, itemView, position);
                }
                if (isInLastRow(position)) {
                    requestMoreItems();
                }
            } else if (onItemListener != null) {
                onItemListener.onItemPreSelected(RecyclerViewTV.this, itemView, position);
            }
        }
    }
}
