/*
 * Extends BaseView with callbacks for a loaded PinDaoResult or the Throwable that stopped loading.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;

public interface ChannelView extends BaseView {
    void onChannelLoaded(PinDaoResult result);

    void onChannelError(Throwable throwable);
}
