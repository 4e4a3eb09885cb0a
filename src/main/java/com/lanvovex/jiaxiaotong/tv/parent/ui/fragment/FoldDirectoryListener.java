/*
 * Callback for a folder-directory list: loading-state changes, the loaded FoldDirectorysResult,
 * and clicks on a directory entry with its position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;

public interface FoldDirectoryListener {
    void onLoadingChanged(boolean error);

    void onDataLoaded(FoldDirectorysResult resultList);

    void onItemClick(View view, int position, FoldDirectorysEntity entity);
}
