/*
 * View callbacks for a YuEResult, with errors sent to showError4.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;

public interface YuEView extends BaseView {
    void showYuE(YuEResult result);

    void showError4(Throwable error);
}
