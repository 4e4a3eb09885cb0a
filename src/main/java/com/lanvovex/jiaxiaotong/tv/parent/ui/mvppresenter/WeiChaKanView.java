/*
 * View callbacks for a WeiChaKanResult, with errors sent to showWeiChaKanError.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanResult;

public interface WeiChaKanView extends BaseView {

    void showWeiChaKan(WeiChaKanResult result);

    void showWeiChaKanError(Throwable error);
}
