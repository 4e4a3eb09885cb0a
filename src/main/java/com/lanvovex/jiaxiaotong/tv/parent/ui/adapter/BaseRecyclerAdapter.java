/*
 * Base RecyclerView adapter that inflates one layout for every row, binds each row by passing its
 * list element to a subclass's bindItem, and attaches click, long-click and focus listeners to
 * each row view. onCreateViewHolder and onBindViewHolder delegate to inflateViewHolder and
 * bindViewHolder. Creating the first holder records the hosting RecyclerView and the context,
 * which focusItem and the drawing-order callback read later. The drawing-order callback draws the
 * focused row last so it sits above its neighbours.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter
        implements RecyclerView.ChildDrawingOrderCallback {
    /**
     * Taken from the first parent passed to inflateViewHolder unless it is already set.
     */
    protected Context context;
    OnItemLongClickListener itemListener;
    OnItemClickListener itemClickListener;
    OnItemFocusListener focusListener;
    /**
     * Null until the first inflateViewHolder call; focusItem and onGetChildDrawingOrder
     * dereference it.
     */
    private RecyclerView recyclerView;
    private int layoutId;
    private List<?> data;
    /**
     * Child index saved when the focused child's drawing slot is queried, returned again when the
     * last slot is queried.
     */
    private int lastFocusedIndex;
    private int focusedIndex;
    private View focusedChild;

    public BaseRecyclerAdapter(int layoutId, List<?> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    protected BaseViewHolder createHolder(View itemView, Context context) {
        return new BaseViewHolder(itemView, context);
    }

    public BaseViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        // parent must be the RecyclerView itself; any other ViewGroup fails this cast.
        final RecyclerView recyclerView = (RecyclerView) parent;
        this.recyclerView = recyclerView;
        if (context == null)
            this.context = parent.getContext();

        // attachToRoot is false because RecyclerView attaches row views itself, while the parent
        // still supplies layout params.
        View itemView =
                LayoutInflater.from(context).inflate(layoutId, parent, false);

        final BaseViewHolder holder = createHolder(itemView, context);
        // Each row gets its own listener objects tied to this adapter, the parent and this holder.
        itemView.setOnClickListener(new ItemClickListener(this, parent, holder));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, parent, holder));
        itemView.setOnFocusChangeListener(
                new ItemFocusChangeListener(this, parent, holder));
        return holder;
    }

    public List<?> getData() {
        return data;
    }

    public void focusItem(int position) {
        // Indexes the RecyclerView's attached child views, not adapter positions; getChildAt
        // returns null past the last attached child, and the requestFocus call then throws
        // NullPointerException.
        recyclerView.getChildAt(position + 7).requestFocus();
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The element is handed to bindItem uncast, so a subclass that uses it as the wrong type
        // fails only inside bindItem.
        bindItem(holder, data.get(position), position);
    }

    protected abstract <T extends Object> void bindItem(
            BaseViewHolder holder,
            T t,
            int position);

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFocusListener(OnItemFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public OnItemFocusListener getFocusListener() {
        return focusListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((BaseViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    // Swaps the focused child with the last one so the focused child is drawn on top.
    @Override
    public int onGetChildDrawingOrder(int childCount, int drawingPosition) {
        // Example with 5 children and focus on index 2: slot 2 returns 4 and saves 2, then slot 4
        // returns the saved 2, so the focused child draws last. ViewGroup asks for slots in
        // ascending order, so the save happens before the last slot is asked for. With no focused
        // child, indexOfChild gives -1 and the order stays the same.
        focusedChild = recyclerView.getFocusedChild();
        focusedIndex = recyclerView.indexOfChild(focusedChild);
        if (focusedIndex != -1) {
            if (focusedIndex == drawingPosition) {
                lastFocusedIndex = drawingPosition;
                return childCount - 1;
            } else if (drawingPosition == childCount - 1) {
                return lastFocusedIndex;
            }
        }
        return drawingPosition;
    }
}
