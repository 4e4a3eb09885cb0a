/*
 * A single abstract method, so a lambda can implement it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.listener;

/**
 * 分页适配器追加一页后，通知列表是否为空
 */
public interface DataLoadListener {

    void onDataLoaded(boolean empty);
}
