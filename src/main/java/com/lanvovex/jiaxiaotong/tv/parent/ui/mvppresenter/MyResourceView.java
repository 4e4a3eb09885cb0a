/*
 * Extends BaseView so a presenter can hand back a MyResourceResult, a Throwable on failure, or a
 * plain message string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;

/**
 * 我的资源View
 */

public interface MyResourceView extends BaseView {
    
    /**
     * 返回我的资源数据
     * @param myResourceResult {@link MyResourceResult}
     */
    void onMyResources(MyResourceResult myResourceResult);

    void onError(Throwable throwable);

    void onMessage(String message);
}
