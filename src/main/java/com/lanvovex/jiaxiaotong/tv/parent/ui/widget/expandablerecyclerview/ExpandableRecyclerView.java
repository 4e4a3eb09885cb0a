/*
 * Shows groups and their children as one flat RecyclerView list. The adapter keeps the set of
 * expanded group indices, counts one row per group plus the children of each expanded group, and
 * maps any position back to a group and a child. Clicking a group row toggles it and rebuilds the
 * list, while clicking a child only notifies. The adapter reaches the listeners through this view,
 * so it must be attached with setExpandableAdapter, not setAdapter, or clicks reach no listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * 分组列表：点击分组展开或收起，并通知分组监听；点击子项通知子项监听
 */
public class ExpandableRecyclerView extends RecyclerView {
    private OnItemLongClickListener groupClickListener;
    private OnChildClickListener childClickListener;

    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandableAdapter(ExpandableAdapter<?, ?> adapter) {
        adapter.recyclerView = this;
        setAdapter(adapter);
    }

    public void setOnGroupClickListener(OnItemLongClickListener listener) {
        groupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    /** T：子类的数据类型（这里没有用到） */
    public abstract static class ExpandableAdapter<VH extends ExpandableViewHolder, T> extends RecyclerView.Adapter<VH> {
        /**
         * Group indices that are currently expanded; only clicks on group rows change this set.
         */
        private final Set<Integer> expandedGroups = new HashSet<>();
        ExpandableRecyclerView recyclerView;

        protected abstract int getGroupCount();

        protected abstract int getChildCount(int groupPosition);

        protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

        protected abstract void onBindGroupViewHolder(VH holder, int groupPosition);

        protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition);

        protected abstract int getGroupViewType(int groupPosition);

        protected abstract int getChildViewType(int groupPosition, int childPosition);

        /** adapter 位置对应的 {分组, 子项}；分组行的子项为 -1 */
        private int[] locate(int position) {
            for (int group = 0; group < getGroupCount(); group++) {
                if (position == 0) {
                    return new int[]{group, -1};
                }
                position--;
                int children = expandedGroups.contains(group) ? getChildCount(group) : 0;
                if (position < children) {
                    return new int[]{group, position};
                }
                position -= children;
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getItemCount() {
            // In the same example, 3 group rows plus 2 children gives 5.
            int count = getGroupCount();
            for (int group : expandedGroups) {
                count += getChildCount(group);
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            int[] at = locate(position);
            return at[1] < 0 ? getGroupViewType(at[0]) : getChildViewType(at[0], at[1]);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return onCreateItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final VH holder, int position) {
            final int[] at = locate(position);
            // Only group rows can be expanded; child rows always get false.
            holder.expanded = at[1] < 0 && expandedGroups.contains(at[0]);
            if (at[1] < 0) {
                onBindGroupViewHolder(holder, at[0]);
                holder.onExpandStateChanged();
            } else {
                onBindChildViewHolder(holder, at[0], at[1]);
            }
            // Non-selectable rows get no click listener. The array at holds this bind's mapping,
            // and a group click calls notifyDataSetChanged, so every row rebinds with a fresh
            // mapping.
            holder.itemView.setOnClickListener(!holder.isSelectable() ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (at[1] < 0) {
                        // remove returns false when the group was collapsed, and the group is then
                        // added, so this toggles it. The listener runs afterwards: expandedGroups
                        // already holds the new state, while holder.isExpanded keeps the old one
                        // until the rebind below.
                        if (!expandedGroups.remove(at[0])) {
                            expandedGroups.add(at[0]);
                        }
                        if (recyclerView != null && recyclerView.groupClickListener != null) {
                            recyclerView.groupClickListener.onItemLongClick(recyclerView, v, at[0], getItemId(holder.getAdapterPosition()));
                        }
                        notifyDataSetChanged();
                    } else if (recyclerView != null && recyclerView.childClickListener != null) {
                        recyclerView.childClickListener.onChildClick(recyclerView, v, at[0], at[1], getItemId(holder.getAdapterPosition()));
                    }
                }
            });
        }
    }
}
