/*
 * Extends BaseView with callbacks for a loaded ResourceResult, a plain message string, or a
 * failure Throwable.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

public interface ResourceView extends BaseView {

    void onResourcesLoaded(ResourceResult resourceResult);

    void onResourceMessage(String message);

    void onResourceError(Throwable throwable);
}
