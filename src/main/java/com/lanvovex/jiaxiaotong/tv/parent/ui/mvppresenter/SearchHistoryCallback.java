/*
 * Single-method callback that hands back loaded SearchHistoryEntity records; it has no error path.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;

import java.util.List;

public interface SearchHistoryCallback {
    void onSearchHistoryLoaded(List<SearchHistoryEntity> histories);

}
