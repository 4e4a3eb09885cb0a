/*
 * Callbacks a fold screen implements: one for a directory result, one for a resource result, and
 * two separate error callbacks, showError and showLoadError.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;

public interface FoldView extends BaseView {
    void showFoldDirectorys(FoldDirectorysResult result);

    void showFoldResources(FoldResourcesResult result);

    void showError(Throwable error);

    void showLoadError(Throwable error);
}
