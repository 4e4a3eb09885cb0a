/*
 * Callback interface that reports PinDao refresh, load-more and selection state changes as
 * booleans.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface PinDaoActionListener {
    void onRefreshChanged(boolean isRefresh);

    void onLoadMoreChanged(boolean isLoadMore);

    void onSelectChanged(boolean isSelect);
}
