/*
 * View callbacks for a WeiChaKanZiYuanShuResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanZiYuanShuResult;

public interface WeiChaKanZiYuanShuView extends BaseView {
    void showWeiChaKanZiYuanShu(WeiChaKanZiYuanShuResult result);

    void showError(Throwable error);
}
