/*
 * View callbacks that receive a list of ResourceResult.ResourceEntity items and send errors to
 * showError8.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

import java.util.List;

public interface ResourceListView extends BaseView {
    void showResources(List<ResourceResult.ResourceEntity> result);

    void showError8(Throwable error);
}
