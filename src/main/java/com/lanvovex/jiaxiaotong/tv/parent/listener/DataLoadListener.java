package com.lanvovex.jiaxiaotong.tv.parent.listener;

/** Told by a paging adapter after a page was appended, whether the list is (still) empty. */
public interface DataLoadListener {

    void onDataLoaded(boolean empty);
}
