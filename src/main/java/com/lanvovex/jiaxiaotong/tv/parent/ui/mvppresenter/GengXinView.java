/*
 * View callbacks for a GengXinWoDeZiYuanResult, imported from the ui.mode package, or a Throwable.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;

public interface GengXinView extends BaseView {
    void showGengXinWoDeZiYuan(GengXinWoDeZiYuanResult result);

    void showError(Throwable error);
}
