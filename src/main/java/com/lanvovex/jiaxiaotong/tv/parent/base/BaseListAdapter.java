/*
 * Base RecyclerView adapter that holds a caller-supplied item list and click listener. Subclasses
 * supply the view holders, while this class answers item lookup, count and ids. It also derives a
 * Context from whichever activity or fragment acts as the listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.List;

import logging.core.AppLogger;

/**
 * RecyclerView的Adapter的基类,提供列表数据适配功能
 *
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    protected List<T> items;
    protected ItemClickListener itemClickListener;

    public BaseListAdapter(ItemClickListener listener, List<T> items) {
        this.items = items;
        this.itemClickListener = listener;
    }

    /**
     * Gets a context only when the listener is itself an Activity, a support Fragment or a
     * framework Fragment; any other listener type yields null. For a fragment, the result is
     * whatever its getActivity returns.
     */
    public Context getContext() {
        if (itemClickListener instanceof Activity) {
            return (Activity) itemClickListener;
        } else if (itemClickListener instanceof Fragment) {
            return ((Fragment) itemClickListener).getActivity();
        } else if (itemClickListener instanceof android.app.Fragment) {
            return ((android.app.Fragment) itemClickListener).getActivity();
        }
        return null;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils.isEmpty reports as empty counts as zero items.
        int count = ListUtils.isEmpty(items) ? 0 : items.size();
        AppLogger.info("getItemCount=" + count);
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

}
