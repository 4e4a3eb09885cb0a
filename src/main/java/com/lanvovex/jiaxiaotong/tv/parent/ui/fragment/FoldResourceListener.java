/*
 * Callback for a folder resource list that reports loading-state changes and clicks on a resource
 * entry.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesEntity;

public interface FoldResourceListener {
    void onLoadingChanged(boolean error);

    void onItemClick(View view, int position, FoldResourcesEntity resourcesEntity);
}
