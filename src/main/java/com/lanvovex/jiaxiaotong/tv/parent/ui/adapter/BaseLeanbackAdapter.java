/*
 * Holds a Leanback list that grows one page at a time. appendData or appendDataWithLimit add a
 * page to the end, set hasMore from whether that page came back full, and tell the
 * DataLoadListener whether the list is empty. The selector built in the constructor renders
 * LoadingCardView items with loadingPresenter and every other item with the presenter given by the
 * subclass. canLoadMore combines hasMore with the position marker, which the constructor and
 * clearItems reset to -1.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;

import com.lanvovex.jiaxiaotong.tv.parent.listener.DataLoadListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.presenter.LoadingPresenter;

import java.util.List;

import logging.core.AppLogger;

/**
 * leanback横向网格列表适配器
 *
 */
@SuppressWarnings("FieldCanBeLocal")
public abstract class BaseLeanbackAdapter extends ArrayObjectAdapter {
    private String tag;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Package-visible so LeanbackPresenterSelector can return it for ordinary items.
     */
    Presenter presenter;
    LoadingPresenter loadingPresenter;
    private DataLoadListener listener;

    /**
     * Page length that appendData expects; a page of exactly 15 items means more may follow.
     */
    private int pageSize = 15;
    private boolean hasMore;
    /**
     * Marker where -1 means unset; when it is set, appendData leaves one slot out of its size
     * count.
     */
    private int position;

    /**
     * 是否加载更多
     */
    public boolean canLoadMore() {
        // True only while the marker is -1 and the last page came back full.
        return isPositionUnset() && hasMore ;
    }

    private boolean isPositionUnset() {
        return position == -1;
    }

    private boolean isPositionSet() {
        return !isPositionUnset();
    }

    public BaseLeanbackAdapter(Context context, Presenter presenter, String logmessage) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.presenter = presenter;
        this.loadingPresenter = new LoadingPresenter();
        this.position = -1;
        // Starts true so the first page can be requested before any data arrives.
        this.hasMore = true;
        this.tag = logmessage;

        // Runs last so the selector finds presenter and loadingPresenter already assigned.
        initPresenterSelector();
    }

    public void initPresenterSelector() {
        setPresenterSelector(new LeanbackPresenterSelector(this));
    }

    public void onPageLoaded(int pageIndex){
    }

    public void setDataListener(DataLoadListener listener) {
        this.listener = listener;
    }

    public void appendData(List<?> list) {
        int offset = 0;
        // Example: with pageSize 15, a page of 15 keeps hasMore true, while a page of 14 or 0 sets
        // it false.
        if (list.size() == pageSize) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        if (list.size() > 0) {
            addAll(size() + offset, list);
        }
        if (listener != null) {
            int size = size();
            // When the marker is set, one slot is not counted as data, so a list holding only that
            // slot is reported as empty.
            if (isPositionSet()) {
                size = size - 1;
            }
            // 通知监听者列表是否为空
            listener.onDataLoaded(size > offset ? false : true);
        }

        AppLogger.log("size=" + size());
    }
    /**
     参数limit是每页的数
     */
    public void appendDataWithLimit(List<?> list,int limit) {
        int offset = 0;
        if (list.size() == limit) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        if (list.size() > 0) {
            addAll(size() + offset, list);
        }

        if (listener != null) {
            int size = size();
            if (isPositionSet()) {
                size = size - 1;
            }

            listener.onDataLoaded(size > offset ? false : true);
        }

        AppLogger.log("size=" + size()+"");
    }

    public List<?> getItems() {
        return unmodifiableList();
    }

    public void clearItems() {
        clear();
        // Resets the marker so canLoadMore can return true again once hasMore is true.
        position = -1;
    }
}
